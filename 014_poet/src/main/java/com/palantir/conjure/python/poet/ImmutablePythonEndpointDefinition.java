package com.palantir.conjure.python.poet;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.palantir.conjure.spec.AuthType;
import com.palantir.conjure.spec.Documentation;
import com.palantir.conjure.spec.HttpMethod;
import com.palantir.conjure.spec.HttpPath;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "PythonEndpointDefinition", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@CheckReturnValue
@Immutable
public final class ImmutablePythonEndpointDefinition implements PythonEndpointDefinition {
  private final String pythonMethodName;
  private final HttpMethod httpMethod;
  private final HttpPath httpPath;
  private final @Nullable AuthType auth;
  private final @Nullable Documentation docs;
  private final ImmutableList<PythonEndpointDefinition.PythonEndpointParam> params;
  private final boolean isRequestBinary;
  private final boolean isResponseBinary;
  private final boolean isOptionalReturnType;
  private final @Nullable String pythonReturnType;
  private final @Nullable String myPyReturnType;

  private ImmutablePythonEndpointDefinition(
      String pythonMethodName,
      HttpMethod httpMethod,
      HttpPath httpPath,
      @Nullable AuthType auth,
      @Nullable Documentation docs,
      ImmutableList<PythonEndpointDefinition.PythonEndpointParam> params,
      boolean isRequestBinary,
      boolean isResponseBinary,
      boolean isOptionalReturnType,
      @Nullable String pythonReturnType,
      @Nullable String myPyReturnType) {
    this.pythonMethodName = pythonMethodName;
    this.httpMethod = httpMethod;
    this.httpPath = httpPath;
    this.auth = auth;
    this.docs = docs;
    this.params = params;
    this.isRequestBinary = isRequestBinary;
    this.isResponseBinary = isResponseBinary;
    this.isOptionalReturnType = isOptionalReturnType;
    this.pythonReturnType = pythonReturnType;
    this.myPyReturnType = myPyReturnType;
  }

  /**
   * @return The value of the {@code pythonMethodName} attribute
   */
  @Override
  public String pythonMethodName() {
    return pythonMethodName;
  }

  /**
   * @return The value of the {@code httpMethod} attribute
   */
  @Override
  public HttpMethod httpMethod() {
    return httpMethod;
  }

  /**
   * @return The value of the {@code httpPath} attribute
   */
  @Override
  public HttpPath httpPath() {
    return httpPath;
  }

  /**
   * @return The value of the {@code auth} attribute
   */
  @Override
  public Optional<AuthType> auth() {
    return Optional.ofNullable(auth);
  }

  /**
   * @return The value of the {@code docs} attribute
   */
  @Override
  public Optional<Documentation> docs() {
    return Optional.ofNullable(docs);
  }

  /**
   * @return The value of the {@code params} attribute
   */
  @Override
  public ImmutableList<PythonEndpointDefinition.PythonEndpointParam> params() {
    return params;
  }

  /**
   * @return The value of the {@code isRequestBinary} attribute
   */
  @Override
  public boolean isRequestBinary() {
    return isRequestBinary;
  }

  /**
   * @return The value of the {@code isResponseBinary} attribute
   */
  @Override
  public boolean isResponseBinary() {
    return isResponseBinary;
  }

  /**
   * @return The value of the {@code isOptionalReturnType} attribute
   */
  @Override
  public boolean isOptionalReturnType() {
    return isOptionalReturnType;
  }

  /**
   * @return The value of the {@code pythonReturnType} attribute
   */
  @Override
  public Optional<String> pythonReturnType() {
    return Optional.ofNullable(pythonReturnType);
  }

  /**
   * @return The value of the {@code myPyReturnType} attribute
   */
  @Override
  public Optional<String> myPyReturnType() {
    return Optional.ofNullable(myPyReturnType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonEndpointDefinition#pythonMethodName() pythonMethodName} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pythonMethodName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePythonEndpointDefinition withPythonMethodName(String value) {
    String newValue = Objects.requireNonNull(value, "pythonMethodName");
    if (this.pythonMethodName.equals(newValue)) return this;
    return validate(new ImmutablePythonEndpointDefinition(
        newValue,
        this.httpMethod,
        this.httpPath,
        this.auth,
        this.docs,
        this.params,
        this.isRequestBinary,
        this.isResponseBinary,
        this.isOptionalReturnType,
        this.pythonReturnType,
        this.myPyReturnType));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonEndpointDefinition#httpMethod() httpMethod} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for httpMethod
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePythonEndpointDefinition withHttpMethod(HttpMethod value) {
    if (this.httpMethod == value) return this;
    HttpMethod newValue = Objects.requireNonNull(value, "httpMethod");
    return validate(new ImmutablePythonEndpointDefinition(
        this.pythonMethodName,
        newValue,
        this.httpPath,
        this.auth,
        this.docs,
        this.params,
        this.isRequestBinary,
        this.isResponseBinary,
        this.isOptionalReturnType,
        this.pythonReturnType,
        this.myPyReturnType));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonEndpointDefinition#httpPath() httpPath} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for httpPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePythonEndpointDefinition withHttpPath(HttpPath value) {
    if (this.httpPath == value) return this;
    HttpPath newValue = Objects.requireNonNull(value, "httpPath");
    return validate(new ImmutablePythonEndpointDefinition(
        this.pythonMethodName,
        this.httpMethod,
        newValue,
        this.auth,
        this.docs,
        this.params,
        this.isRequestBinary,
        this.isResponseBinary,
        this.isOptionalReturnType,
        this.pythonReturnType,
        this.myPyReturnType));
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PythonEndpointDefinition#auth() auth} attribute.
   * @param value The value for auth
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonEndpointDefinition withAuth(AuthType value) {
    AuthType newValue = Objects.requireNonNull(value, "auth");
    if (this.auth == newValue) return this;
    return validate(new ImmutablePythonEndpointDefinition(
        this.pythonMethodName,
        this.httpMethod,
        this.httpPath,
        newValue,
        this.docs,
        this.params,
        this.isRequestBinary,
        this.isResponseBinary,
        this.isOptionalReturnType,
        this.pythonReturnType,
        this.myPyReturnType));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PythonEndpointDefinition#auth() auth} attribute.
   * A shallow reference equality check on the inner value is used to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for auth
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonEndpointDefinition withAuth(Optional<? extends AuthType> optional) {
    @Nullable AuthType value = optional.orElse(null);
    if (this.auth == value) return this;
    return validate(new ImmutablePythonEndpointDefinition(
        this.pythonMethodName,
        this.httpMethod,
        this.httpPath,
        value,
        this.docs,
        this.params,
        this.isRequestBinary,
        this.isResponseBinary,
        this.isOptionalReturnType,
        this.pythonReturnType,
        this.myPyReturnType));
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PythonEndpointDefinition#docs() docs} attribute.
   * @param value The value for docs
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonEndpointDefinition withDocs(Documentation value) {
    Documentation newValue = Objects.requireNonNull(value, "docs");
    if (this.docs == newValue) return this;
    return validate(new ImmutablePythonEndpointDefinition(
        this.pythonMethodName,
        this.httpMethod,
        this.httpPath,
        this.auth,
        newValue,
        this.params,
        this.isRequestBinary,
        this.isResponseBinary,
        this.isOptionalReturnType,
        this.pythonReturnType,
        this.myPyReturnType));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PythonEndpointDefinition#docs() docs} attribute.
   * A shallow reference equality check on the inner value is used to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for docs
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonEndpointDefinition withDocs(Optional<? extends Documentation> optional) {
    @Nullable Documentation value = optional.orElse(null);
    if (this.docs == value) return this;
    return validate(new ImmutablePythonEndpointDefinition(
        this.pythonMethodName,
        this.httpMethod,
        this.httpPath,
        this.auth,
        value,
        this.params,
        this.isRequestBinary,
        this.isResponseBinary,
        this.isOptionalReturnType,
        this.pythonReturnType,
        this.myPyReturnType));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PythonEndpointDefinition#params() params}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonEndpointDefinition withParams(PythonEndpointDefinition.PythonEndpointParam... elements) {
    ImmutableList<PythonEndpointDefinition.PythonEndpointParam> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutablePythonEndpointDefinition(
        this.pythonMethodName,
        this.httpMethod,
        this.httpPath,
        this.auth,
        this.docs,
        newValue,
        this.isRequestBinary,
        this.isResponseBinary,
        this.isOptionalReturnType,
        this.pythonReturnType,
        this.myPyReturnType));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PythonEndpointDefinition#params() params}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of params elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonEndpointDefinition withParams(Iterable<? extends PythonEndpointDefinition.PythonEndpointParam> elements) {
    if (this.params == elements) return this;
    ImmutableList<PythonEndpointDefinition.PythonEndpointParam> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutablePythonEndpointDefinition(
        this.pythonMethodName,
        this.httpMethod,
        this.httpPath,
        this.auth,
        this.docs,
        newValue,
        this.isRequestBinary,
        this.isResponseBinary,
        this.isOptionalReturnType,
        this.pythonReturnType,
        this.myPyReturnType));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonEndpointDefinition#isRequestBinary() isRequestBinary} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isRequestBinary
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePythonEndpointDefinition withIsRequestBinary(boolean value) {
    if (this.isRequestBinary == value) return this;
    return validate(new ImmutablePythonEndpointDefinition(
        this.pythonMethodName,
        this.httpMethod,
        this.httpPath,
        this.auth,
        this.docs,
        this.params,
        value,
        this.isResponseBinary,
        this.isOptionalReturnType,
        this.pythonReturnType,
        this.myPyReturnType));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonEndpointDefinition#isResponseBinary() isResponseBinary} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isResponseBinary
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePythonEndpointDefinition withIsResponseBinary(boolean value) {
    if (this.isResponseBinary == value) return this;
    return validate(new ImmutablePythonEndpointDefinition(
        this.pythonMethodName,
        this.httpMethod,
        this.httpPath,
        this.auth,
        this.docs,
        this.params,
        this.isRequestBinary,
        value,
        this.isOptionalReturnType,
        this.pythonReturnType,
        this.myPyReturnType));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonEndpointDefinition#isOptionalReturnType() isOptionalReturnType} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isOptionalReturnType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePythonEndpointDefinition withIsOptionalReturnType(boolean value) {
    if (this.isOptionalReturnType == value) return this;
    return validate(new ImmutablePythonEndpointDefinition(
        this.pythonMethodName,
        this.httpMethod,
        this.httpPath,
        this.auth,
        this.docs,
        this.params,
        this.isRequestBinary,
        this.isResponseBinary,
        value,
        this.pythonReturnType,
        this.myPyReturnType));
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PythonEndpointDefinition#pythonReturnType() pythonReturnType} attribute.
   * @param value The value for pythonReturnType
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonEndpointDefinition withPythonReturnType(String value) {
    String newValue = Objects.requireNonNull(value, "pythonReturnType");
    if (Objects.equals(this.pythonReturnType, newValue)) return this;
    return validate(new ImmutablePythonEndpointDefinition(
        this.pythonMethodName,
        this.httpMethod,
        this.httpPath,
        this.auth,
        this.docs,
        this.params,
        this.isRequestBinary,
        this.isResponseBinary,
        this.isOptionalReturnType,
        newValue,
        this.myPyReturnType));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PythonEndpointDefinition#pythonReturnType() pythonReturnType} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for pythonReturnType
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonEndpointDefinition withPythonReturnType(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.pythonReturnType, value)) return this;
    return validate(new ImmutablePythonEndpointDefinition(
        this.pythonMethodName,
        this.httpMethod,
        this.httpPath,
        this.auth,
        this.docs,
        this.params,
        this.isRequestBinary,
        this.isResponseBinary,
        this.isOptionalReturnType,
        value,
        this.myPyReturnType));
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PythonEndpointDefinition#myPyReturnType() myPyReturnType} attribute.
   * @param value The value for myPyReturnType
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonEndpointDefinition withMyPyReturnType(String value) {
    String newValue = Objects.requireNonNull(value, "myPyReturnType");
    if (Objects.equals(this.myPyReturnType, newValue)) return this;
    return validate(new ImmutablePythonEndpointDefinition(
        this.pythonMethodName,
        this.httpMethod,
        this.httpPath,
        this.auth,
        this.docs,
        this.params,
        this.isRequestBinary,
        this.isResponseBinary,
        this.isOptionalReturnType,
        this.pythonReturnType,
        newValue));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PythonEndpointDefinition#myPyReturnType() myPyReturnType} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for myPyReturnType
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonEndpointDefinition withMyPyReturnType(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.myPyReturnType, value)) return this;
    return validate(new ImmutablePythonEndpointDefinition(
        this.pythonMethodName,
        this.httpMethod,
        this.httpPath,
        this.auth,
        this.docs,
        this.params,
        this.isRequestBinary,
        this.isResponseBinary,
        this.isOptionalReturnType,
        this.pythonReturnType,
        value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePythonEndpointDefinition} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePythonEndpointDefinition
        && equalTo((ImmutablePythonEndpointDefinition) another);
  }

  private boolean equalTo(ImmutablePythonEndpointDefinition another) {
    return pythonMethodName.equals(another.pythonMethodName)
        && httpMethod.equals(another.httpMethod)
        && httpPath.equals(another.httpPath)
        && Objects.equals(auth, another.auth)
        && Objects.equals(docs, another.docs)
        && params.equals(another.params)
        && isRequestBinary == another.isRequestBinary
        && isResponseBinary == another.isResponseBinary
        && isOptionalReturnType == another.isOptionalReturnType
        && Objects.equals(pythonReturnType, another.pythonReturnType)
        && Objects.equals(myPyReturnType, another.myPyReturnType);
  }

  /**
   * Computes a hash code from attributes: {@code pythonMethodName}, {@code httpMethod}, {@code httpPath}, {@code auth}, {@code docs}, {@code params}, {@code isRequestBinary}, {@code isResponseBinary}, {@code isOptionalReturnType}, {@code pythonReturnType}, {@code myPyReturnType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + pythonMethodName.hashCode();
    h += (h << 5) + httpMethod.hashCode();
    h += (h << 5) + httpPath.hashCode();
    h += (h << 5) + Objects.hashCode(auth);
    h += (h << 5) + Objects.hashCode(docs);
    h += (h << 5) + params.hashCode();
    h += (h << 5) + Booleans.hashCode(isRequestBinary);
    h += (h << 5) + Booleans.hashCode(isResponseBinary);
    h += (h << 5) + Booleans.hashCode(isOptionalReturnType);
    h += (h << 5) + Objects.hashCode(pythonReturnType);
    h += (h << 5) + Objects.hashCode(myPyReturnType);
    return h;
  }

  /**
   * Prints the immutable value {@code PythonEndpointDefinition} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PythonEndpointDefinition")
        .omitNullValues()
        .add("pythonMethodName", pythonMethodName)
        .add("httpMethod", httpMethod)
        .add("httpPath", httpPath)
        .add("auth", auth)
        .add("docs", docs)
        .add("params", params)
        .add("isRequestBinary", isRequestBinary)
        .add("isResponseBinary", isResponseBinary)
        .add("isOptionalReturnType", isOptionalReturnType)
        .add("pythonReturnType", pythonReturnType)
        .add("myPyReturnType", myPyReturnType)
        .toString();
  }

  private static ImmutablePythonEndpointDefinition validate(ImmutablePythonEndpointDefinition instance) {
    instance.check();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link PythonEndpointDefinition} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PythonEndpointDefinition instance
   */
  public static ImmutablePythonEndpointDefinition copyOf(PythonEndpointDefinition instance) {
    if (instance instanceof ImmutablePythonEndpointDefinition) {
      return (ImmutablePythonEndpointDefinition) instance;
    }
    return new PythonEndpointDefinition.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ImmutablePythonEndpointDefinition ImmutablePythonEndpointDefinition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PythonEndpointDefinition", generator = "Immutables")
  @NotThreadSafe
  public static class Builder {
    private static final long INIT_BIT_PYTHON_METHOD_NAME = 0x1L;
    private static final long INIT_BIT_HTTP_METHOD = 0x2L;
    private static final long INIT_BIT_HTTP_PATH = 0x4L;
    private static final long INIT_BIT_IS_REQUEST_BINARY = 0x8L;
    private static final long INIT_BIT_IS_RESPONSE_BINARY = 0x10L;
    private static final long INIT_BIT_IS_OPTIONAL_RETURN_TYPE = 0x20L;
    private long initBits = 0x3fL;

    private @Nullable String pythonMethodName;
    private @Nullable HttpMethod httpMethod;
    private @Nullable HttpPath httpPath;
    private @Nullable AuthType auth;
    private @Nullable Documentation docs;
    private ImmutableList.Builder<PythonEndpointDefinition.PythonEndpointParam> params = ImmutableList.builder();
    private boolean isRequestBinary;
    private boolean isResponseBinary;
    private boolean isOptionalReturnType;
    private @Nullable String pythonReturnType;
    private @Nullable String myPyReturnType;

    /**
     * Creates a builder for {@link PythonEndpointDefinition PythonEndpointDefinition} instances.
     * <pre>
     * new PythonEndpointDefinition.Builder()
     *    .pythonMethodName(String) // required {@link PythonEndpointDefinition#pythonMethodName() pythonMethodName}
     *    .httpMethod(com.palantir.conjure.spec.HttpMethod) // required {@link PythonEndpointDefinition#httpMethod() httpMethod}
     *    .httpPath(com.palantir.conjure.spec.HttpPath) // required {@link PythonEndpointDefinition#httpPath() httpPath}
     *    .auth(com.palantir.conjure.spec.AuthType) // optional {@link PythonEndpointDefinition#auth() auth}
     *    .docs(com.palantir.conjure.spec.Documentation) // optional {@link PythonEndpointDefinition#docs() docs}
     *    .addParams|addAllParams(com.palantir.conjure.python.poet.PythonEndpointDefinition.PythonEndpointParam) // {@link PythonEndpointDefinition#params() params} elements
     *    .isRequestBinary(boolean) // required {@link PythonEndpointDefinition#isRequestBinary() isRequestBinary}
     *    .isResponseBinary(boolean) // required {@link PythonEndpointDefinition#isResponseBinary() isResponseBinary}
     *    .isOptionalReturnType(boolean) // required {@link PythonEndpointDefinition#isOptionalReturnType() isOptionalReturnType}
     *    .pythonReturnType(String) // optional {@link PythonEndpointDefinition#pythonReturnType() pythonReturnType}
     *    .myPyReturnType(String) // optional {@link PythonEndpointDefinition#myPyReturnType() myPyReturnType}
     *    .build();
     * </pre>
     */
    public Builder() {
      if (!(this instanceof PythonEndpointDefinition.Builder)) {
        throw new UnsupportedOperationException("Use: new PythonEndpointDefinition.Builder()");
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code PythonEndpointDefinition} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.Builder from(PythonEndpointDefinition instance) {
      Objects.requireNonNull(instance, "instance");
      pythonMethodName(instance.pythonMethodName());
      httpMethod(instance.httpMethod());
      httpPath(instance.httpPath());
      Optional<AuthType> authOptional = instance.auth();
      if (authOptional.isPresent()) {
        auth(authOptional);
      }
      Optional<Documentation> docsOptional = instance.docs();
      if (docsOptional.isPresent()) {
        docs(docsOptional);
      }
      addAllParams(instance.params());
      isRequestBinary(instance.isRequestBinary());
      isResponseBinary(instance.isResponseBinary());
      isOptionalReturnType(instance.isOptionalReturnType());
      Optional<String> pythonReturnTypeOptional = instance.pythonReturnType();
      if (pythonReturnTypeOptional.isPresent()) {
        pythonReturnType(pythonReturnTypeOptional);
      }
      Optional<String> myPyReturnTypeOptional = instance.myPyReturnType();
      if (myPyReturnTypeOptional.isPresent()) {
        myPyReturnType(myPyReturnTypeOptional);
      }
      return (PythonEndpointDefinition.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonEndpointDefinition#pythonMethodName() pythonMethodName} attribute.
     * @param pythonMethodName The value for pythonMethodName 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.Builder pythonMethodName(String pythonMethodName) {
      this.pythonMethodName = Objects.requireNonNull(pythonMethodName, "pythonMethodName");
      initBits &= ~INIT_BIT_PYTHON_METHOD_NAME;
      return (PythonEndpointDefinition.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonEndpointDefinition#httpMethod() httpMethod} attribute.
     * @param httpMethod The value for httpMethod 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.Builder httpMethod(HttpMethod httpMethod) {
      this.httpMethod = Objects.requireNonNull(httpMethod, "httpMethod");
      initBits &= ~INIT_BIT_HTTP_METHOD;
      return (PythonEndpointDefinition.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonEndpointDefinition#httpPath() httpPath} attribute.
     * @param httpPath The value for httpPath 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.Builder httpPath(HttpPath httpPath) {
      this.httpPath = Objects.requireNonNull(httpPath, "httpPath");
      initBits &= ~INIT_BIT_HTTP_PATH;
      return (PythonEndpointDefinition.Builder) this;
    }

    /**
     * Initializes the optional value {@link PythonEndpointDefinition#auth() auth} to auth.
     * @param auth The value for auth
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.Builder auth(AuthType auth) {
      this.auth = Objects.requireNonNull(auth, "auth");
      return (PythonEndpointDefinition.Builder) this;
    }

    /**
     * Initializes the optional value {@link PythonEndpointDefinition#auth() auth} to auth.
     * @param auth The value for auth
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.Builder auth(Optional<? extends AuthType> auth) {
      this.auth = auth.orElse(null);
      return (PythonEndpointDefinition.Builder) this;
    }

    /**
     * Initializes the optional value {@link PythonEndpointDefinition#docs() docs} to docs.
     * @param docs The value for docs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.Builder docs(Documentation docs) {
      this.docs = Objects.requireNonNull(docs, "docs");
      return (PythonEndpointDefinition.Builder) this;
    }

    /**
     * Initializes the optional value {@link PythonEndpointDefinition#docs() docs} to docs.
     * @param docs The value for docs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.Builder docs(Optional<? extends Documentation> docs) {
      this.docs = docs.orElse(null);
      return (PythonEndpointDefinition.Builder) this;
    }

    /**
     * Adds one element to {@link PythonEndpointDefinition#params() params} list.
     * @param element A params element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.Builder addParams(PythonEndpointDefinition.PythonEndpointParam element) {
      this.params.add(element);
      return (PythonEndpointDefinition.Builder) this;
    }

    /**
     * Adds elements to {@link PythonEndpointDefinition#params() params} list.
     * @param elements An array of params elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.Builder addParams(PythonEndpointDefinition.PythonEndpointParam... elements) {
      this.params.add(elements);
      return (PythonEndpointDefinition.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link PythonEndpointDefinition#params() params} list.
     * @param elements An iterable of params elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.Builder params(Iterable<? extends PythonEndpointDefinition.PythonEndpointParam> elements) {
      this.params = ImmutableList.builder();
      return addAllParams(elements);
    }

    /**
     * Adds elements to {@link PythonEndpointDefinition#params() params} list.
     * @param elements An iterable of params elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.Builder addAllParams(Iterable<? extends PythonEndpointDefinition.PythonEndpointParam> elements) {
      this.params.addAll(elements);
      return (PythonEndpointDefinition.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonEndpointDefinition#isRequestBinary() isRequestBinary} attribute.
     * @param isRequestBinary The value for isRequestBinary 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.Builder isRequestBinary(boolean isRequestBinary) {
      this.isRequestBinary = isRequestBinary;
      initBits &= ~INIT_BIT_IS_REQUEST_BINARY;
      return (PythonEndpointDefinition.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonEndpointDefinition#isResponseBinary() isResponseBinary} attribute.
     * @param isResponseBinary The value for isResponseBinary 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.Builder isResponseBinary(boolean isResponseBinary) {
      this.isResponseBinary = isResponseBinary;
      initBits &= ~INIT_BIT_IS_RESPONSE_BINARY;
      return (PythonEndpointDefinition.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonEndpointDefinition#isOptionalReturnType() isOptionalReturnType} attribute.
     * @param isOptionalReturnType The value for isOptionalReturnType 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.Builder isOptionalReturnType(boolean isOptionalReturnType) {
      this.isOptionalReturnType = isOptionalReturnType;
      initBits &= ~INIT_BIT_IS_OPTIONAL_RETURN_TYPE;
      return (PythonEndpointDefinition.Builder) this;
    }

    /**
     * Initializes the optional value {@link PythonEndpointDefinition#pythonReturnType() pythonReturnType} to pythonReturnType.
     * @param pythonReturnType The value for pythonReturnType
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.Builder pythonReturnType(String pythonReturnType) {
      this.pythonReturnType = Objects.requireNonNull(pythonReturnType, "pythonReturnType");
      return (PythonEndpointDefinition.Builder) this;
    }

    /**
     * Initializes the optional value {@link PythonEndpointDefinition#pythonReturnType() pythonReturnType} to pythonReturnType.
     * @param pythonReturnType The value for pythonReturnType
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.Builder pythonReturnType(Optional<String> pythonReturnType) {
      this.pythonReturnType = pythonReturnType.orElse(null);
      return (PythonEndpointDefinition.Builder) this;
    }

    /**
     * Initializes the optional value {@link PythonEndpointDefinition#myPyReturnType() myPyReturnType} to myPyReturnType.
     * @param myPyReturnType The value for myPyReturnType
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.Builder myPyReturnType(String myPyReturnType) {
      this.myPyReturnType = Objects.requireNonNull(myPyReturnType, "myPyReturnType");
      return (PythonEndpointDefinition.Builder) this;
    }

    /**
     * Initializes the optional value {@link PythonEndpointDefinition#myPyReturnType() myPyReturnType} to myPyReturnType.
     * @param myPyReturnType The value for myPyReturnType
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.Builder myPyReturnType(Optional<String> myPyReturnType) {
      this.myPyReturnType = myPyReturnType.orElse(null);
      return (PythonEndpointDefinition.Builder) this;
    }

    /**
     * Builds a new {@link ImmutablePythonEndpointDefinition ImmutablePythonEndpointDefinition}.
     * @return An immutable instance of PythonEndpointDefinition
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePythonEndpointDefinition build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return ImmutablePythonEndpointDefinition.validate(new ImmutablePythonEndpointDefinition(
          pythonMethodName,
          httpMethod,
          httpPath,
          auth,
          docs,
          params.build(),
          isRequestBinary,
          isResponseBinary,
          isOptionalReturnType,
          pythonReturnType,
          myPyReturnType));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PYTHON_METHOD_NAME) != 0) attributes.add("pythonMethodName");
      if ((initBits & INIT_BIT_HTTP_METHOD) != 0) attributes.add("httpMethod");
      if ((initBits & INIT_BIT_HTTP_PATH) != 0) attributes.add("httpPath");
      if ((initBits & INIT_BIT_IS_REQUEST_BINARY) != 0) attributes.add("isRequestBinary");
      if ((initBits & INIT_BIT_IS_RESPONSE_BINARY) != 0) attributes.add("isResponseBinary");
      if ((initBits & INIT_BIT_IS_OPTIONAL_RETURN_TYPE) != 0) attributes.add("isOptionalReturnType");
      return "Cannot build PythonEndpointDefinition, some of required attributes are not set " + attributes;
    }
  }
}
