package com.palantir.tokens.auth;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "BearerToken", generator = "Immutables")
final class ImmutableBearerToken extends BearerToken {
  private final String token;
  private final transient byte[] tokenAsBytes;

  private ImmutableBearerToken(String token) {
    this.token = Objects.requireNonNull(token, "token");
    this.tokenAsBytes = super.getTokenAsBytes().clone();
  }

  /**
   * @return The value of the {@code token} attribute
   */
  @Override
  public String getToken() {
    return token;
  }

  @Override
  byte[] getTokenAsBytes() {
    return tokenAsBytes.clone();
  }

  /**
   * Constructs a new immutable instance of BearerToken.
   * @param token The value for the {@code token} attribute
   * @return An immutable BearerToken instance
   */
  public static ImmutableBearerToken of(String token) {
    return new ImmutableBearerToken(token);
  }
}
