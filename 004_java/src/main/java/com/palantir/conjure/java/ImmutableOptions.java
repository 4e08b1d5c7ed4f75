package com.palantir.conjure.java;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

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

@ParametersAreNonnullByDefault
@Generated(from = "Options", generator = "Immutables")
@SuppressWarnings({"all"})
@CheckReturnValue
@Immutable
public final class ImmutableOptions implements Options {
  private final boolean jerseyBinaryAsResponse;
  private final boolean requireNotNullAuthAndBodyParams;
  private final boolean undertowServicePrefix;
  private final boolean useImmutableBytes;
  private final boolean undertowListenableFutures;
  private final boolean experimentalUndertowAsyncMarkers;
  private final boolean strictObjects;
  private final boolean nonNullCollections;
  private final boolean nonNullTopLevelCollectionValues;
  private final boolean useStagedBuilders;
  @Nullable
  private final String packagePrefix;
  @Nullable
  private final String apiVersion;

  private ImmutableOptions(ImmutableOptions.Builder builder) {
    this.packagePrefix = builder.packagePrefix;
    this.apiVersion = builder.apiVersion;
    if (builder.jerseyBinaryAsResponseIsSet()) {
      initShim.jerseyBinaryAsResponse(builder.jerseyBinaryAsResponse);
    }
    if (builder.requireNotNullAuthAndBodyParamsIsSet()) {
      initShim.requireNotNullAuthAndBodyParams(builder.requireNotNullAuthAndBodyParams);
    }
    if (builder.undertowServicePrefixIsSet()) {
      initShim.undertowServicePrefix(builder.undertowServicePrefix);
    }
    if (builder.useImmutableBytesIsSet()) {
      initShim.useImmutableBytes(builder.useImmutableBytes);
    }
    if (builder.undertowListenableFuturesIsSet()) {
      initShim.undertowListenableFutures(builder.undertowListenableFutures);
    }
    if (builder.experimentalUndertowAsyncMarkersIsSet()) {
      initShim.experimentalUndertowAsyncMarkers(builder.experimentalUndertowAsyncMarkers);
    }
    if (builder.strictObjectsIsSet()) {
      initShim.strictObjects(builder.strictObjects);
    }
    if (builder.nonNullCollectionsIsSet()) {
      initShim.nonNullCollections(builder.nonNullCollections);
    }
    if (builder.nonNullTopLevelCollectionValuesIsSet()) {
      initShim.nonNullTopLevelCollectionValues(builder.nonNullTopLevelCollectionValues);
    }
    if (builder.useStagedBuildersIsSet()) {
      initShim.useStagedBuilders(builder.useStagedBuilders);
    }
    this.jerseyBinaryAsResponse = initShim.jerseyBinaryAsResponse();
    this.requireNotNullAuthAndBodyParams = initShim.requireNotNullAuthAndBodyParams();
    this.undertowServicePrefix = initShim.undertowServicePrefix();
    this.useImmutableBytes = initShim.useImmutableBytes();
    this.undertowListenableFutures = initShim.undertowListenableFutures();
    this.experimentalUndertowAsyncMarkers = initShim.experimentalUndertowAsyncMarkers();
    this.strictObjects = initShim.strictObjects();
    this.nonNullCollections = initShim.nonNullCollections();
    this.nonNullTopLevelCollectionValues = initShim.nonNullTopLevelCollectionValues();
    this.useStagedBuilders = initShim.useStagedBuilders();
    this.initShim = null;
  }

  private ImmutableOptions(
      boolean jerseyBinaryAsResponse,
      boolean requireNotNullAuthAndBodyParams,
      boolean undertowServicePrefix,
      boolean useImmutableBytes,
      boolean undertowListenableFutures,
      boolean experimentalUndertowAsyncMarkers,
      boolean strictObjects,
      boolean nonNullCollections,
      boolean nonNullTopLevelCollectionValues,
      boolean useStagedBuilders,
      @Nullable String packagePrefix,
      @Nullable String apiVersion) {
    this.jerseyBinaryAsResponse = jerseyBinaryAsResponse;
    this.requireNotNullAuthAndBodyParams = requireNotNullAuthAndBodyParams;
    this.undertowServicePrefix = undertowServicePrefix;
    this.useImmutableBytes = useImmutableBytes;
    this.undertowListenableFutures = undertowListenableFutures;
    this.experimentalUndertowAsyncMarkers = experimentalUndertowAsyncMarkers;
    this.strictObjects = strictObjects;
    this.nonNullCollections = nonNullCollections;
    this.nonNullTopLevelCollectionValues = nonNullTopLevelCollectionValues;
    this.useStagedBuilders = useStagedBuilders;
    this.packagePrefix = packagePrefix;
    this.apiVersion = apiVersion;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "Options", generator = "Immutables")
  private final class InitShim {
    private byte jerseyBinaryAsResponseBuildStage = STAGE_UNINITIALIZED;
    private boolean jerseyBinaryAsResponse;

    boolean jerseyBinaryAsResponse() {
      if (jerseyBinaryAsResponseBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (jerseyBinaryAsResponseBuildStage == STAGE_UNINITIALIZED) {
        jerseyBinaryAsResponseBuildStage = STAGE_INITIALIZING;
        this.jerseyBinaryAsResponse = jerseyBinaryAsResponseInitialize();
        jerseyBinaryAsResponseBuildStage = STAGE_INITIALIZED;
      }
      return this.jerseyBinaryAsResponse;
    }

    void jerseyBinaryAsResponse(boolean jerseyBinaryAsResponse) {
      this.jerseyBinaryAsResponse = jerseyBinaryAsResponse;
      jerseyBinaryAsResponseBuildStage = STAGE_INITIALIZED;
    }

    private byte requireNotNullAuthAndBodyParamsBuildStage = STAGE_UNINITIALIZED;
    private boolean requireNotNullAuthAndBodyParams;

    boolean requireNotNullAuthAndBodyParams() {
      if (requireNotNullAuthAndBodyParamsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (requireNotNullAuthAndBodyParamsBuildStage == STAGE_UNINITIALIZED) {
        requireNotNullAuthAndBodyParamsBuildStage = STAGE_INITIALIZING;
        this.requireNotNullAuthAndBodyParams = requireNotNullAuthAndBodyParamsInitialize();
        requireNotNullAuthAndBodyParamsBuildStage = STAGE_INITIALIZED;
      }
      return this.requireNotNullAuthAndBodyParams;
    }

    void requireNotNullAuthAndBodyParams(boolean requireNotNullAuthAndBodyParams) {
      this.requireNotNullAuthAndBodyParams = requireNotNullAuthAndBodyParams;
      requireNotNullAuthAndBodyParamsBuildStage = STAGE_INITIALIZED;
    }

    private byte undertowServicePrefixBuildStage = STAGE_UNINITIALIZED;
    private boolean undertowServicePrefix;

    boolean undertowServicePrefix() {
      if (undertowServicePrefixBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (undertowServicePrefixBuildStage == STAGE_UNINITIALIZED) {
        undertowServicePrefixBuildStage = STAGE_INITIALIZING;
        this.undertowServicePrefix = undertowServicePrefixInitialize();
        undertowServicePrefixBuildStage = STAGE_INITIALIZED;
      }
      return this.undertowServicePrefix;
    }

    void undertowServicePrefix(boolean undertowServicePrefix) {
      this.undertowServicePrefix = undertowServicePrefix;
      undertowServicePrefixBuildStage = STAGE_INITIALIZED;
    }

    private byte useImmutableBytesBuildStage = STAGE_UNINITIALIZED;
    private boolean useImmutableBytes;

    boolean useImmutableBytes() {
      if (useImmutableBytesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (useImmutableBytesBuildStage == STAGE_UNINITIALIZED) {
        useImmutableBytesBuildStage = STAGE_INITIALIZING;
        this.useImmutableBytes = useImmutableBytesInitialize();
        useImmutableBytesBuildStage = STAGE_INITIALIZED;
      }
      return this.useImmutableBytes;
    }

    void useImmutableBytes(boolean useImmutableBytes) {
      this.useImmutableBytes = useImmutableBytes;
      useImmutableBytesBuildStage = STAGE_INITIALIZED;
    }

    private byte undertowListenableFuturesBuildStage = STAGE_UNINITIALIZED;
    private boolean undertowListenableFutures;

    boolean undertowListenableFutures() {
      if (undertowListenableFuturesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (undertowListenableFuturesBuildStage == STAGE_UNINITIALIZED) {
        undertowListenableFuturesBuildStage = STAGE_INITIALIZING;
        this.undertowListenableFutures = undertowListenableFuturesInitialize();
        undertowListenableFuturesBuildStage = STAGE_INITIALIZED;
      }
      return this.undertowListenableFutures;
    }

    void undertowListenableFutures(boolean undertowListenableFutures) {
      this.undertowListenableFutures = undertowListenableFutures;
      undertowListenableFuturesBuildStage = STAGE_INITIALIZED;
    }

    private byte experimentalUndertowAsyncMarkersBuildStage = STAGE_UNINITIALIZED;
    private boolean experimentalUndertowAsyncMarkers;

    boolean experimentalUndertowAsyncMarkers() {
      if (experimentalUndertowAsyncMarkersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (experimentalUndertowAsyncMarkersBuildStage == STAGE_UNINITIALIZED) {
        experimentalUndertowAsyncMarkersBuildStage = STAGE_INITIALIZING;
        this.experimentalUndertowAsyncMarkers = experimentalUndertowAsyncMarkersInitialize();
        experimentalUndertowAsyncMarkersBuildStage = STAGE_INITIALIZED;
      }
      return this.experimentalUndertowAsyncMarkers;
    }

    void experimentalUndertowAsyncMarkers(boolean experimentalUndertowAsyncMarkers) {
      this.experimentalUndertowAsyncMarkers = experimentalUndertowAsyncMarkers;
      experimentalUndertowAsyncMarkersBuildStage = STAGE_INITIALIZED;
    }

    private byte strictObjectsBuildStage = STAGE_UNINITIALIZED;
    private boolean strictObjects;

    boolean strictObjects() {
      if (strictObjectsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (strictObjectsBuildStage == STAGE_UNINITIALIZED) {
        strictObjectsBuildStage = STAGE_INITIALIZING;
        this.strictObjects = strictObjectsInitialize();
        strictObjectsBuildStage = STAGE_INITIALIZED;
      }
      return this.strictObjects;
    }

    void strictObjects(boolean strictObjects) {
      this.strictObjects = strictObjects;
      strictObjectsBuildStage = STAGE_INITIALIZED;
    }

    private byte nonNullCollectionsBuildStage = STAGE_UNINITIALIZED;
    private boolean nonNullCollections;

    boolean nonNullCollections() {
      if (nonNullCollectionsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (nonNullCollectionsBuildStage == STAGE_UNINITIALIZED) {
        nonNullCollectionsBuildStage = STAGE_INITIALIZING;
        this.nonNullCollections = nonNullCollectionsInitialize();
        nonNullCollectionsBuildStage = STAGE_INITIALIZED;
      }
      return this.nonNullCollections;
    }

    void nonNullCollections(boolean nonNullCollections) {
      this.nonNullCollections = nonNullCollections;
      nonNullCollectionsBuildStage = STAGE_INITIALIZED;
    }

    private byte nonNullTopLevelCollectionValuesBuildStage = STAGE_UNINITIALIZED;
    private boolean nonNullTopLevelCollectionValues;

    boolean nonNullTopLevelCollectionValues() {
      if (nonNullTopLevelCollectionValuesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (nonNullTopLevelCollectionValuesBuildStage == STAGE_UNINITIALIZED) {
        nonNullTopLevelCollectionValuesBuildStage = STAGE_INITIALIZING;
        this.nonNullTopLevelCollectionValues = nonNullTopLevelCollectionValuesInitialize();
        nonNullTopLevelCollectionValuesBuildStage = STAGE_INITIALIZED;
      }
      return this.nonNullTopLevelCollectionValues;
    }

    void nonNullTopLevelCollectionValues(boolean nonNullTopLevelCollectionValues) {
      this.nonNullTopLevelCollectionValues = nonNullTopLevelCollectionValues;
      nonNullTopLevelCollectionValuesBuildStage = STAGE_INITIALIZED;
    }

    private byte useStagedBuildersBuildStage = STAGE_UNINITIALIZED;
    private boolean useStagedBuilders;

    boolean useStagedBuilders() {
      if (useStagedBuildersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (useStagedBuildersBuildStage == STAGE_UNINITIALIZED) {
        useStagedBuildersBuildStage = STAGE_INITIALIZING;
        this.useStagedBuilders = useStagedBuildersInitialize();
        useStagedBuildersBuildStage = STAGE_INITIALIZED;
      }
      return this.useStagedBuilders;
    }

    void useStagedBuilders(boolean useStagedBuilders) {
      this.useStagedBuilders = useStagedBuilders;
      useStagedBuildersBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (jerseyBinaryAsResponseBuildStage == STAGE_INITIALIZING) attributes.add("jerseyBinaryAsResponse");
      if (requireNotNullAuthAndBodyParamsBuildStage == STAGE_INITIALIZING) attributes.add("requireNotNullAuthAndBodyParams");
      if (undertowServicePrefixBuildStage == STAGE_INITIALIZING) attributes.add("undertowServicePrefix");
      if (useImmutableBytesBuildStage == STAGE_INITIALIZING) attributes.add("useImmutableBytes");
      if (undertowListenableFuturesBuildStage == STAGE_INITIALIZING) attributes.add("undertowListenableFutures");
      if (experimentalUndertowAsyncMarkersBuildStage == STAGE_INITIALIZING) attributes.add("experimentalUndertowAsyncMarkers");
      if (strictObjectsBuildStage == STAGE_INITIALIZING) attributes.add("strictObjects");
      if (nonNullCollectionsBuildStage == STAGE_INITIALIZING) attributes.add("nonNullCollections");
      if (nonNullTopLevelCollectionValuesBuildStage == STAGE_INITIALIZING) attributes.add("nonNullTopLevelCollectionValues");
      if (useStagedBuildersBuildStage == STAGE_INITIALIZING) attributes.add("useStagedBuilders");
      return "Cannot build Options, attribute initializers form cycle " + attributes;
    }
  }

  private boolean jerseyBinaryAsResponseInitialize() {
    return Options.super.jerseyBinaryAsResponse();
  }

  private boolean requireNotNullAuthAndBodyParamsInitialize() {
    return Options.super.requireNotNullAuthAndBodyParams();
  }

  private boolean undertowServicePrefixInitialize() {
    return Options.super.undertowServicePrefix();
  }

  private boolean useImmutableBytesInitialize() {
    return Options.super.useImmutableBytes();
  }

  private boolean undertowListenableFuturesInitialize() {
    return Options.super.undertowListenableFutures();
  }

  private boolean experimentalUndertowAsyncMarkersInitialize() {
    return Options.super.experimentalUndertowAsyncMarkers();
  }

  private boolean strictObjectsInitialize() {
    return Options.super.strictObjects();
  }

  private boolean nonNullCollectionsInitialize() {
    return Options.super.nonNullCollections();
  }

  private boolean nonNullTopLevelCollectionValuesInitialize() {
    return Options.super.nonNullTopLevelCollectionValues();
  }

  private boolean useStagedBuildersInitialize() {
    return Options.super.useStagedBuilders();
  }

  /** @return the value of {@code jerseyBinaryAsResponse} attribute */
  @Override
  public boolean jerseyBinaryAsResponse() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.jerseyBinaryAsResponse()
        : this.jerseyBinaryAsResponse;
  }

  /** @return the value of {@code requireNotNullAuthAndBodyParams} attribute */
  @Override
  public boolean requireNotNullAuthAndBodyParams() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.requireNotNullAuthAndBodyParams()
        : this.requireNotNullAuthAndBodyParams;
  }

  /** @return the value of {@code undertowServicePrefix} attribute */
  @Override
  public boolean undertowServicePrefix() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.undertowServicePrefix()
        : this.undertowServicePrefix;
  }

  /** @return the value of {@code useImmutableBytes} attribute */
  @Override
  public boolean useImmutableBytes() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.useImmutableBytes()
        : this.useImmutableBytes;
  }

  /** @return the value of {@code undertowListenableFutures} attribute */
  @Override
  public boolean undertowListenableFutures() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.undertowListenableFutures()
        : this.undertowListenableFutures;
  }

  /** @return the value of {@code experimentalUndertowAsyncMarkers} attribute */
  @Override
  public boolean experimentalUndertowAsyncMarkers() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.experimentalUndertowAsyncMarkers()
        : this.experimentalUndertowAsyncMarkers;
  }

  /** @return the value of {@code strictObjects} attribute */
  @Override
  public boolean strictObjects() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.strictObjects()
        : this.strictObjects;
  }

  /** @return the value of {@code nonNullCollections} attribute */
  @Override
  public boolean nonNullCollections() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.nonNullCollections()
        : this.nonNullCollections;
  }

  /** @return the value of {@code nonNullTopLevelCollectionValues} attribute */
  @Override
  public boolean nonNullTopLevelCollectionValues() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.nonNullTopLevelCollectionValues()
        : this.nonNullTopLevelCollectionValues;
  }

  /** @return the value of {@code useStagedBuilders} attribute */
  @Override
  public boolean useStagedBuilders() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.useStagedBuilders()
        : this.useStagedBuilders;
  }

  /** @return the value of {@code packagePrefix} attribute */
  @Override
  public Optional<String> packagePrefix() {
    return Optional.ofNullable(packagePrefix);
  }

  /** @return the value of {@code apiVersion} attribute */
  @Override
  public Optional<String> apiVersion() {
    return Optional.ofNullable(apiVersion);
  }

  /**
   * @param value A new value for jerseyBinaryAsResponse
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOptions withJerseyBinaryAsResponse(boolean value) {
    if (this.jerseyBinaryAsResponse == value) return this;
    return new ImmutableOptions(
        value,
        this.requireNotNullAuthAndBodyParams,
        this.undertowServicePrefix,
        this.useImmutableBytes,
        this.undertowListenableFutures,
        this.experimentalUndertowAsyncMarkers,
        this.strictObjects,
        this.nonNullCollections,
        this.nonNullTopLevelCollectionValues,
        this.useStagedBuilders,
        this.packagePrefix,
        this.apiVersion);
  }

  /**
   * @param value A new value for requireNotNullAuthAndBodyParams
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOptions withRequireNotNullAuthAndBodyParams(boolean value) {
    if (this.requireNotNullAuthAndBodyParams == value) return this;
    return new ImmutableOptions(
        this.jerseyBinaryAsResponse,
        value,
        this.undertowServicePrefix,
        this.useImmutableBytes,
        this.undertowListenableFutures,
        this.experimentalUndertowAsyncMarkers,
        this.strictObjects,
        this.nonNullCollections,
        this.nonNullTopLevelCollectionValues,
        this.useStagedBuilders,
        this.packagePrefix,
        this.apiVersion);
  }

  /**
   * @param value A new value for undertowServicePrefix
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOptions withUndertowServicePrefix(boolean value) {
    if (this.undertowServicePrefix == value) return this;
    return new ImmutableOptions(
        this.jerseyBinaryAsResponse,
        this.requireNotNullAuthAndBodyParams,
        value,
        this.useImmutableBytes,
        this.undertowListenableFutures,
        this.experimentalUndertowAsyncMarkers,
        this.strictObjects,
        this.nonNullCollections,
        this.nonNullTopLevelCollectionValues,
        this.useStagedBuilders,
        this.packagePrefix,
        this.apiVersion);
  }

  /**
   * @param value A new value for useImmutableBytes
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOptions withUseImmutableBytes(boolean value) {
    if (this.useImmutableBytes == value) return this;
    return new ImmutableOptions(
        this.jerseyBinaryAsResponse,
        this.requireNotNullAuthAndBodyParams,
        this.undertowServicePrefix,
        value,
        this.undertowListenableFutures,
        this.experimentalUndertowAsyncMarkers,
        this.strictObjects,
        this.nonNullCollections,
        this.nonNullTopLevelCollectionValues,
        this.useStagedBuilders,
        this.packagePrefix,
        this.apiVersion);
  }

  /**
   * @param value A new value for undertowListenableFutures
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOptions withUndertowListenableFutures(boolean value) {
    if (this.undertowListenableFutures == value) return this;
    return new ImmutableOptions(
        this.jerseyBinaryAsResponse,
        this.requireNotNullAuthAndBodyParams,
        this.undertowServicePrefix,
        this.useImmutableBytes,
        value,
        this.experimentalUndertowAsyncMarkers,
        this.strictObjects,
        this.nonNullCollections,
        this.nonNullTopLevelCollectionValues,
        this.useStagedBuilders,
        this.packagePrefix,
        this.apiVersion);
  }

  /**
   * @param value A new value for experimentalUndertowAsyncMarkers
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOptions withExperimentalUndertowAsyncMarkers(boolean value) {
    if (this.experimentalUndertowAsyncMarkers == value) return this;
    return new ImmutableOptions(
        this.jerseyBinaryAsResponse,
        this.requireNotNullAuthAndBodyParams,
        this.undertowServicePrefix,
        this.useImmutableBytes,
        this.undertowListenableFutures,
        value,
        this.strictObjects,
        this.nonNullCollections,
        this.nonNullTopLevelCollectionValues,
        this.useStagedBuilders,
        this.packagePrefix,
        this.apiVersion);
  }

  /**
   * @param value A new value for strictObjects
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOptions withStrictObjects(boolean value) {
    if (this.strictObjects == value) return this;
    return new ImmutableOptions(
        this.jerseyBinaryAsResponse,
        this.requireNotNullAuthAndBodyParams,
        this.undertowServicePrefix,
        this.useImmutableBytes,
        this.undertowListenableFutures,
        this.experimentalUndertowAsyncMarkers,
        value,
        this.nonNullCollections,
        this.nonNullTopLevelCollectionValues,
        this.useStagedBuilders,
        this.packagePrefix,
        this.apiVersion);
  }

  /**
   * @param value A new value for nonNullCollections
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOptions withNonNullCollections(boolean value) {
    if (this.nonNullCollections == value) return this;
    return new ImmutableOptions(
        this.jerseyBinaryAsResponse,
        this.requireNotNullAuthAndBodyParams,
        this.undertowServicePrefix,
        this.useImmutableBytes,
        this.undertowListenableFutures,
        this.experimentalUndertowAsyncMarkers,
        this.strictObjects,
        value,
        this.nonNullTopLevelCollectionValues,
        this.useStagedBuilders,
        this.packagePrefix,
        this.apiVersion);
  }

  /**
   * @param value A new value for nonNullTopLevelCollectionValues
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOptions withNonNullTopLevelCollectionValues(boolean value) {
    if (this.nonNullTopLevelCollectionValues == value) return this;
    return new ImmutableOptions(
        this.jerseyBinaryAsResponse,
        this.requireNotNullAuthAndBodyParams,
        this.undertowServicePrefix,
        this.useImmutableBytes,
        this.undertowListenableFutures,
        this.experimentalUndertowAsyncMarkers,
        this.strictObjects,
        this.nonNullCollections,
        value,
        this.useStagedBuilders,
        this.packagePrefix,
        this.apiVersion);
  }

  /**
   * @param value A new value for useStagedBuilders
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOptions withUseStagedBuilders(boolean value) {
    if (this.useStagedBuilders == value) return this;
    return new ImmutableOptions(
        this.jerseyBinaryAsResponse,
        this.requireNotNullAuthAndBodyParams,
        this.undertowServicePrefix,
        this.useImmutableBytes,
        this.undertowListenableFutures,
        this.experimentalUndertowAsyncMarkers,
        this.strictObjects,
        this.nonNullCollections,
        this.nonNullTopLevelCollectionValues,
        value,
        this.packagePrefix,
        this.apiVersion);
  }

  /**
   * @param value A new value for packagePrefix
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOptions withPackagePrefix(String value) {
    String newValue = Objects.requireNonNull(value, "packagePrefix");
    if (Objects.equals(this.packagePrefix, newValue)) return this;
    return new ImmutableOptions(
        this.jerseyBinaryAsResponse,
        this.requireNotNullAuthAndBodyParams,
        this.undertowServicePrefix,
        this.useImmutableBytes,
        this.undertowListenableFutures,
        this.experimentalUndertowAsyncMarkers,
        this.strictObjects,
        this.nonNullCollections,
        this.nonNullTopLevelCollectionValues,
        this.useStagedBuilders,
        newValue,
        this.apiVersion);
  }

  /**
   * @param optional A value for packagePrefix
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOptions withPackagePrefix(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.packagePrefix, value)) return this;
    return new ImmutableOptions(
        this.jerseyBinaryAsResponse,
        this.requireNotNullAuthAndBodyParams,
        this.undertowServicePrefix,
        this.useImmutableBytes,
        this.undertowListenableFutures,
        this.experimentalUndertowAsyncMarkers,
        this.strictObjects,
        this.nonNullCollections,
        this.nonNullTopLevelCollectionValues,
        this.useStagedBuilders,
        value,
        this.apiVersion);
  }

  /**
   * @param value A new value for apiVersion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOptions withApiVersion(String value) {
    String newValue = Objects.requireNonNull(value, "apiVersion");
    if (Objects.equals(this.apiVersion, newValue)) return this;
    return new ImmutableOptions(
        this.jerseyBinaryAsResponse,
        this.requireNotNullAuthAndBodyParams,
        this.undertowServicePrefix,
        this.useImmutableBytes,
        this.undertowListenableFutures,
        this.experimentalUndertowAsyncMarkers,
        this.strictObjects,
        this.nonNullCollections,
        this.nonNullTopLevelCollectionValues,
        this.useStagedBuilders,
        this.packagePrefix,
        newValue);
  }

  /**
   * @param optional A value for apiVersion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOptions withApiVersion(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.apiVersion, value)) return this;
    return new ImmutableOptions(
        this.jerseyBinaryAsResponse,
        this.requireNotNullAuthAndBodyParams,
        this.undertowServicePrefix,
        this.useImmutableBytes,
        this.undertowListenableFutures,
        this.experimentalUndertowAsyncMarkers,
        this.strictObjects,
        this.nonNullCollections,
        this.nonNullTopLevelCollectionValues,
        this.useStagedBuilders,
        this.packagePrefix,
        value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOptions
        && equalTo((ImmutableOptions) another);
  }

  private boolean equalTo(ImmutableOptions another) {
    return jerseyBinaryAsResponse == another.jerseyBinaryAsResponse
        && requireNotNullAuthAndBodyParams == another.requireNotNullAuthAndBodyParams
        && undertowServicePrefix == another.undertowServicePrefix
        && useImmutableBytes == another.useImmutableBytes
        && undertowListenableFutures == another.undertowListenableFutures
        && experimentalUndertowAsyncMarkers == another.experimentalUndertowAsyncMarkers
        && strictObjects == another.strictObjects
        && nonNullCollections == another.nonNullCollections
        && nonNullTopLevelCollectionValues == another.nonNullTopLevelCollectionValues
        && useStagedBuilders == another.useStagedBuilders
        && Objects.equals(packagePrefix, another.packagePrefix)
        && Objects.equals(apiVersion, another.apiVersion);
  }

  /**
   * Computes a hash code from attributes: {@code jerseyBinaryAsResponse}, {@code requireNotNullAuthAndBodyParams}, {@code undertowServicePrefix}, {@code useImmutableBytes}, {@code undertowListenableFutures}, {@code experimentalUndertowAsyncMarkers}, {@code strictObjects}, {@code nonNullCollections}, {@code nonNullTopLevelCollectionValues}, {@code useStagedBuilders}, {@code packagePrefix}, {@code apiVersion}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Booleans.hashCode(jerseyBinaryAsResponse);
    h += (h << 5) + Booleans.hashCode(requireNotNullAuthAndBodyParams);
    h += (h << 5) + Booleans.hashCode(undertowServicePrefix);
    h += (h << 5) + Booleans.hashCode(useImmutableBytes);
    h += (h << 5) + Booleans.hashCode(undertowListenableFutures);
    h += (h << 5) + Booleans.hashCode(experimentalUndertowAsyncMarkers);
    h += (h << 5) + Booleans.hashCode(strictObjects);
    h += (h << 5) + Booleans.hashCode(nonNullCollections);
    h += (h << 5) + Booleans.hashCode(nonNullTopLevelCollectionValues);
    h += (h << 5) + Booleans.hashCode(useStagedBuilders);
    h += (h << 5) + Objects.hashCode(packagePrefix);
    h += (h << 5) + Objects.hashCode(apiVersion);
    return h;
  }

  /**
   * Prints the immutable value {@code Options} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Options")
        .omitNullValues()
        .add("jerseyBinaryAsResponse", jerseyBinaryAsResponse)
        .add("requireNotNullAuthAndBodyParams", requireNotNullAuthAndBodyParams)
        .add("undertowServicePrefix", undertowServicePrefix)
        .add("useImmutableBytes", useImmutableBytes)
        .add("undertowListenableFutures", undertowListenableFutures)
        .add("experimentalUndertowAsyncMarkers", experimentalUndertowAsyncMarkers)
        .add("strictObjects", strictObjects)
        .add("nonNullCollections", nonNullCollections)
        .add("nonNullTopLevelCollectionValues", nonNullTopLevelCollectionValues)
        .add("useStagedBuilders", useStagedBuilders)
        .add("packagePrefix", packagePrefix)
        .add("apiVersion", apiVersion)
        .toString();
  }

  /**
   * Creates an immutable copy of an {@code Options} value.
   * An instance that is already immutable is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Options instance
   */
  public static ImmutableOptions copyOf(Options instance) {
    if (instance instanceof ImmutableOptions) {
      return (ImmutableOptions) instance;
    }
    return new Options.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ImmutableOptions ImmutableOptions}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Options", generator = "Immutables")
  @NotThreadSafe
  public static class Builder {
    private static final long OPT_BIT_JERSEY_BINARY_AS_RESPONSE = 0x1L;
    private static final long OPT_BIT_REQUIRE_NOT_NULL_AUTH_AND_BODY_PARAMS = 0x2L;
    private static final long OPT_BIT_UNDERTOW_SERVICE_PREFIX = 0x4L;
    private static final long OPT_BIT_USE_IMMUTABLE_BYTES = 0x8L;
    private static final long OPT_BIT_UNDERTOW_LISTENABLE_FUTURES = 0x10L;
    private static final long OPT_BIT_EXPERIMENTAL_UNDERTOW_ASYNC_MARKERS = 0x20L;
    private static final long OPT_BIT_STRICT_OBJECTS = 0x40L;
    private static final long OPT_BIT_NON_NULL_COLLECTIONS = 0x80L;
    private static final long OPT_BIT_NON_NULL_TOP_LEVEL_COLLECTION_VALUES = 0x100L;
    private static final long OPT_BIT_USE_STAGED_BUILDERS = 0x200L;
    private long optBits;
    private boolean jerseyBinaryAsResponse;
    private boolean requireNotNullAuthAndBodyParams;
    private boolean undertowServicePrefix;
    private boolean useImmutableBytes;
    private boolean undertowListenableFutures;
    private boolean experimentalUndertowAsyncMarkers;
    private boolean strictObjects;
    private boolean nonNullCollections;
    private boolean nonNullTopLevelCollectionValues;
    private boolean useStagedBuilders;
    @Nullable
    private String packagePrefix;
    @Nullable
    private String apiVersion;

    public Builder() {
      if (!(this instanceof Options.Builder)) {
        throw new UnsupportedOperationException("Use: new Options.Builder()");
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code Options} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Options.Builder from(Options instance) {
      Objects.requireNonNull(instance, "instance");
      jerseyBinaryAsResponse(instance.jerseyBinaryAsResponse());
      requireNotNullAuthAndBodyParams(instance.requireNotNullAuthAndBodyParams());
      undertowServicePrefix(instance.undertowServicePrefix());
      useImmutableBytes(instance.useImmutableBytes());
      undertowListenableFutures(instance.undertowListenableFutures());
      experimentalUndertowAsyncMarkers(instance.experimentalUndertowAsyncMarkers());
      strictObjects(instance.strictObjects());
      nonNullCollections(instance.nonNullCollections());
      nonNullTopLevelCollectionValues(instance.nonNullTopLevelCollectionValues());
      useStagedBuilders(instance.useStagedBuilders());
      Optional<String> packagePrefixOptional = instance.packagePrefix();
      if (packagePrefixOptional.isPresent()) {
        packagePrefix(packagePrefixOptional);
      }
      Optional<String> apiVersionOptional = instance.apiVersion();
      if (apiVersionOptional.isPresent()) {
        apiVersion(apiVersionOptional);
      }
      return (Options.Builder) this;
    }

    /**
     * Initializes the value for the {@link Options#jerseyBinaryAsResponse() jerseyBinaryAsResponse} attribute.
     * @param jerseyBinaryAsResponse The value for jerseyBinaryAsResponse 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Options.Builder jerseyBinaryAsResponse(boolean jerseyBinaryAsResponse) {
      this.jerseyBinaryAsResponse = jerseyBinaryAsResponse;
      optBits |= OPT_BIT_JERSEY_BINARY_AS_RESPONSE;
      return (Options.Builder) this;
    }

    /**
     * Initializes the value for the {@link Options#requireNotNullAuthAndBodyParams() requireNotNullAuthAndBodyParams} attribute.
     * @param requireNotNullAuthAndBodyParams The value for requireNotNullAuthAndBodyParams 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Options.Builder requireNotNullAuthAndBodyParams(boolean requireNotNullAuthAndBodyParams) {
      this.requireNotNullAuthAndBodyParams = requireNotNullAuthAndBodyParams;
      optBits |= OPT_BIT_REQUIRE_NOT_NULL_AUTH_AND_BODY_PARAMS;
      return (Options.Builder) this;
    }

    /**
     * Initializes the value for the {@link Options#undertowServicePrefix() undertowServicePrefix} attribute.
     * @param undertowServicePrefix The value for undertowServicePrefix 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Options.Builder undertowServicePrefix(boolean undertowServicePrefix) {
      this.undertowServicePrefix = undertowServicePrefix;
      optBits |= OPT_BIT_UNDERTOW_SERVICE_PREFIX;
      return (Options.Builder) this;
    }

    /**
     * Initializes the value for the {@link Options#useImmutableBytes() useImmutableBytes} attribute.
     * @param useImmutableBytes The value for useImmutableBytes 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Options.Builder useImmutableBytes(boolean useImmutableBytes) {
      this.useImmutableBytes = useImmutableBytes;
      optBits |= OPT_BIT_USE_IMMUTABLE_BYTES;
      return (Options.Builder) this;
    }

    /**
     * Initializes the value for the {@link Options#undertowListenableFutures() undertowListenableFutures} attribute.
     * @param undertowListenableFutures The value for undertowListenableFutures 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Options.Builder undertowListenableFutures(boolean undertowListenableFutures) {
      this.undertowListenableFutures = undertowListenableFutures;
      optBits |= OPT_BIT_UNDERTOW_LISTENABLE_FUTURES;
      return (Options.Builder) this;
    }

    /**
     * Initializes the value for the {@link Options#experimentalUndertowAsyncMarkers() experimentalUndertowAsyncMarkers} attribute.
     * @param experimentalUndertowAsyncMarkers The value for experimentalUndertowAsyncMarkers 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Options.Builder experimentalUndertowAsyncMarkers(boolean experimentalUndertowAsyncMarkers) {
      this.experimentalUndertowAsyncMarkers = experimentalUndertowAsyncMarkers;
      optBits |= OPT_BIT_EXPERIMENTAL_UNDERTOW_ASYNC_MARKERS;
      return (Options.Builder) this;
    }

    /**
     * Initializes the value for the {@link Options#strictObjects() strictObjects} attribute.
     * @param strictObjects The value for strictObjects 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Options.Builder strictObjects(boolean strictObjects) {
      this.strictObjects = strictObjects;
      optBits |= OPT_BIT_STRICT_OBJECTS;
      return (Options.Builder) this;
    }

    /**
     * Initializes the value for the {@link Options#nonNullCollections() nonNullCollections} attribute.
     * @param nonNullCollections The value for nonNullCollections 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Options.Builder nonNullCollections(boolean nonNullCollections) {
      this.nonNullCollections = nonNullCollections;
      optBits |= OPT_BIT_NON_NULL_COLLECTIONS;
      return (Options.Builder) this;
    }

    /**
     * Initializes the value for the {@link Options#nonNullTopLevelCollectionValues() nonNullTopLevelCollectionValues} attribute.
     * @param nonNullTopLevelCollectionValues The value for nonNullTopLevelCollectionValues 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Options.Builder nonNullTopLevelCollectionValues(boolean nonNullTopLevelCollectionValues) {
      this.nonNullTopLevelCollectionValues = nonNullTopLevelCollectionValues;
      optBits |= OPT_BIT_NON_NULL_TOP_LEVEL_COLLECTION_VALUES;
      return (Options.Builder) this;
    }

    /**
     * Initializes the value for the {@link Options#useStagedBuilders() useStagedBuilders} attribute.
     * @param useStagedBuilders The value for useStagedBuilders 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Options.Builder useStagedBuilders(boolean useStagedBuilders) {
      this.useStagedBuilders = useStagedBuilders;
      optBits |= OPT_BIT_USE_STAGED_BUILDERS;
      return (Options.Builder) this;
    }

    /**
     * Initializes the value for the {@link Options#packagePrefix() packagePrefix} attribute.
     * @param packagePrefix The value for packagePrefix 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Options.Builder packagePrefix(String packagePrefix) {
      this.packagePrefix = Objects.requireNonNull(packagePrefix, "packagePrefix");
      return (Options.Builder) this;
    }

    /**
     * Initializes the optional value {@link Options#packagePrefix() packagePrefix} to packagePrefix.
     * @param packagePrefix The value for packagePrefix
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Options.Builder packagePrefix(Optional<String> packagePrefix) {
      this.packagePrefix = packagePrefix.orElse(null);
      return (Options.Builder) this;
    }

    /**
     * Initializes the value for the {@link Options#apiVersion() apiVersion} attribute.
     * @param apiVersion The value for apiVersion 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Options.Builder apiVersion(String apiVersion) {
      this.apiVersion = Objects.requireNonNull(apiVersion, "apiVersion");
      return (Options.Builder) this;
    }

    /**
     * Initializes the optional value {@link Options#apiVersion() apiVersion} to apiVersion.
     * @param apiVersion The value for apiVersion
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Options.Builder apiVersion(Optional<String> apiVersion) {
      this.apiVersion = apiVersion.orElse(null);
      return (Options.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableOptions ImmutableOptions}.
     * @return An immutable instance of Options
     */
    public ImmutableOptions build() {
      return new ImmutableOptions(this);
    }

    private boolean jerseyBinaryAsResponseIsSet() {
      return (optBits & OPT_BIT_JERSEY_BINARY_AS_RESPONSE) != 0;
    }

    private boolean requireNotNullAuthAndBodyParamsIsSet() {
      return (optBits & OPT_BIT_REQUIRE_NOT_NULL_AUTH_AND_BODY_PARAMS) != 0;
    }

    private boolean undertowServicePrefixIsSet() {
      return (optBits & OPT_BIT_UNDERTOW_SERVICE_PREFIX) != 0;
    }

    private boolean useImmutableBytesIsSet() {
      return (optBits & OPT_BIT_USE_IMMUTABLE_BYTES) != 0;
    }

    private boolean undertowListenableFuturesIsSet() {
      return (optBits & OPT_BIT_UNDERTOW_LISTENABLE_FUTURES) != 0;
    }

    private boolean experimentalUndertowAsyncMarkersIsSet() {
      return (optBits & OPT_BIT_EXPERIMENTAL_UNDERTOW_ASYNC_MARKERS) != 0;
    }

    private boolean strictObjectsIsSet() {
      return (optBits & OPT_BIT_STRICT_OBJECTS) != 0;
    }

    private boolean nonNullCollectionsIsSet() {
      return (optBits & OPT_BIT_NON_NULL_COLLECTIONS) != 0;
    }

    private boolean nonNullTopLevelCollectionValuesIsSet() {
      return (optBits & OPT_BIT_NON_NULL_TOP_LEVEL_COLLECTION_VALUES) != 0;
    }

    private boolean useStagedBuildersIsSet() {
      return (optBits & OPT_BIT_USE_STAGED_BUILDERS) != 0;
    }
  }
}
