/*
 * Declares the client and server bindings for a five-call gRPC service whose calls each take one
 * request and return one response. Each call's method descriptor is built on first use and cached
 * in a volatile static field. The three client stubs hand these descriptors to ClientCalls, and
 * the server base class pairs each descriptor with a MethodHandlers instance that routes incoming
 * requests by an integer id. getServiceDescriptor gathers all five descriptors into one service
 * descriptor. The schema supplier classes let tools find the matching protobuf descriptors in
 * XrpLedgerProto by name.
 */
package io.dalmedex.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

public final class XRPLedgerAPIGrpc {

  /**
   * The private constructor keeps the class from being instantiated, so it is only ever used
   * through its static members.
   */
  private XRPLedgerAPIGrpc() {}

  /**
   * Each descriptor builder below repeats this service name as a literal string, so the two must
   * be kept in step. The io.grpc.ServiceDescriptor builder checks that the service part of each
   * method's full name equals this value and rejects a mismatch when getServiceDescriptor runs.
   */
  public static final String SERVICE_NAME = "io.dalmedex.XRPLedgerAPI";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<GetAccountInfoRequest,
      AccountInfo> getGetAccountInfoMethod;

  /**
   * The annotation records the same full name, message types and call type as the descriptor built
   * below, for tools that scan for it; the descriptor itself does not read the annotation.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetAccountInfo",
      requestType = GetAccountInfoRequest.class,
      responseType = AccountInfo.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetAccountInfoRequest,
      AccountInfo> getGetAccountInfoMethod() {
    // A local copy means the common path reads the volatile field only once, after the descriptor
    // already exists.
    io.grpc.MethodDescriptor<GetAccountInfoRequest, AccountInfo> getGetAccountInfoMethod;
    if ((getGetAccountInfoMethod = XRPLedgerAPIGrpc.getGetAccountInfoMethod) == null) {
      // Two threads can both see null at the first check. Locking on the class object and checking
      // again inside the lock makes sure only one descriptor is built and stored.
      synchronized (XRPLedgerAPIGrpc.class) {
        if ((getGetAccountInfoMethod = XRPLedgerAPIGrpc.getGetAccountInfoMethod) == null) {
          // The descriptor is written to the field only after build() returns, and the write is
          // volatile. A thread that sees a non-null value therefore sees a fully built descriptor.
          // Each marshaller uses a message's default instance as the prototype for parsing
          // incoming bytes.
          XRPLedgerAPIGrpc.getGetAccountInfoMethod = getGetAccountInfoMethod =
              io.grpc.MethodDescriptor.<GetAccountInfoRequest, AccountInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "io.dalmedex.XRPLedgerAPI", "GetAccountInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  GetAccountInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  AccountInfo.getDefaultInstance()))
              .setSchemaDescriptor(new XRPLedgerAPIMethodDescriptorSupplier("GetAccountInfo"))
              .build();
        }
      }
    }
    return getGetAccountInfoMethod;
  }

  private static volatile io.grpc.MethodDescriptor<GetFeeRequest,
      Fee> getGetFeeMethod;

  /**
   * Follows the same lazy double-checked build as the account-info descriptor, for the fee call.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetFee",
      requestType = GetFeeRequest.class,
      responseType = Fee.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetFeeRequest,
      Fee> getGetFeeMethod() {
    io.grpc.MethodDescriptor<GetFeeRequest, Fee> getGetFeeMethod;
    if ((getGetFeeMethod = XRPLedgerAPIGrpc.getGetFeeMethod) == null) {
      synchronized (XRPLedgerAPIGrpc.class) {
        if ((getGetFeeMethod = XRPLedgerAPIGrpc.getGetFeeMethod) == null) {
          XRPLedgerAPIGrpc.getGetFeeMethod = getGetFeeMethod =
              io.grpc.MethodDescriptor.<GetFeeRequest, Fee>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "io.dalmedex.XRPLedgerAPI", "GetFee"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  GetFeeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Fee.getDefaultInstance()))
              .setSchemaDescriptor(new XRPLedgerAPIMethodDescriptorSupplier("GetFee"))
              .build();
        }
      }
    }
    return getGetFeeMethod;
  }

  private static volatile io.grpc.MethodDescriptor<SubmitSignedTransactionRequest,
      SubmitSignedTransactionResponse> getSubmitSignedTransactionMethod;

  /**
   * The same lazy build, for the call that submits a signed transaction. The name passed to the
   * schema supplier must match the proto method name, or getMethodDescriptor returns null.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SubmitSignedTransaction",
      requestType = SubmitSignedTransactionRequest.class,
      responseType = SubmitSignedTransactionResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SubmitSignedTransactionRequest,
      SubmitSignedTransactionResponse> getSubmitSignedTransactionMethod() {
    io.grpc.MethodDescriptor<SubmitSignedTransactionRequest, SubmitSignedTransactionResponse> getSubmitSignedTransactionMethod;
    if ((getSubmitSignedTransactionMethod = XRPLedgerAPIGrpc.getSubmitSignedTransactionMethod) == null) {
      synchronized (XRPLedgerAPIGrpc.class) {
        if ((getSubmitSignedTransactionMethod = XRPLedgerAPIGrpc.getSubmitSignedTransactionMethod) == null) {
          XRPLedgerAPIGrpc.getSubmitSignedTransactionMethod = getSubmitSignedTransactionMethod =
              io.grpc.MethodDescriptor.<SubmitSignedTransactionRequest, SubmitSignedTransactionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "io.dalmedex.XRPLedgerAPI", "SubmitSignedTransaction"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  SubmitSignedTransactionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  SubmitSignedTransactionResponse.getDefaultInstance()))
              .setSchemaDescriptor(new XRPLedgerAPIMethodDescriptorSupplier("SubmitSignedTransaction"))
              .build();
        }
      }
    }
    return getSubmitSignedTransactionMethod;
  }

  private static volatile io.grpc.MethodDescriptor<GetTransactionStatusRequest,
      TransactionStatus> getGetTransactionStatusMethod;

  /**
   * The same lazy build, for the transaction-status call.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetTransactionStatus",
      requestType = GetTransactionStatusRequest.class,
      responseType = TransactionStatus.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetTransactionStatusRequest,
      TransactionStatus> getGetTransactionStatusMethod() {
    io.grpc.MethodDescriptor<GetTransactionStatusRequest, TransactionStatus> getGetTransactionStatusMethod;
    if ((getGetTransactionStatusMethod = XRPLedgerAPIGrpc.getGetTransactionStatusMethod) == null) {
      synchronized (XRPLedgerAPIGrpc.class) {
        if ((getGetTransactionStatusMethod = XRPLedgerAPIGrpc.getGetTransactionStatusMethod) == null) {
          XRPLedgerAPIGrpc.getGetTransactionStatusMethod = getGetTransactionStatusMethod =
              io.grpc.MethodDescriptor.<GetTransactionStatusRequest, TransactionStatus>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "io.dalmedex.XRPLedgerAPI", "GetTransactionStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  GetTransactionStatusRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  TransactionStatus.getDefaultInstance()))
              .setSchemaDescriptor(new XRPLedgerAPIMethodDescriptorSupplier("GetTransactionStatus"))
              .build();
        }
      }
    }
    return getGetTransactionStatusMethod;
  }

  private static volatile io.grpc.MethodDescriptor<GetLatestValidatedLedgerSequenceRequest,
      LedgerSequence> getGetLatestValidatedLedgerSequenceMethod;

  /**
   * The same lazy build, for the latest validated ledger sequence call.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetLatestValidatedLedgerSequence",
      requestType = GetLatestValidatedLedgerSequenceRequest.class,
      responseType = LedgerSequence.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetLatestValidatedLedgerSequenceRequest,
      LedgerSequence> getGetLatestValidatedLedgerSequenceMethod() {
    io.grpc.MethodDescriptor<GetLatestValidatedLedgerSequenceRequest, LedgerSequence> getGetLatestValidatedLedgerSequenceMethod;
    if ((getGetLatestValidatedLedgerSequenceMethod = XRPLedgerAPIGrpc.getGetLatestValidatedLedgerSequenceMethod) == null) {
      synchronized (XRPLedgerAPIGrpc.class) {
        if ((getGetLatestValidatedLedgerSequenceMethod = XRPLedgerAPIGrpc.getGetLatestValidatedLedgerSequenceMethod) == null) {
          XRPLedgerAPIGrpc.getGetLatestValidatedLedgerSequenceMethod = getGetLatestValidatedLedgerSequenceMethod =
              io.grpc.MethodDescriptor.<GetLatestValidatedLedgerSequenceRequest, LedgerSequence>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "io.dalmedex.XRPLedgerAPI", "GetLatestValidatedLedgerSequence"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  GetLatestValidatedLedgerSequenceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  LedgerSequence.getDefaultInstance()))
              .setSchemaDescriptor(new XRPLedgerAPIMethodDescriptorSupplier("GetLatestValidatedLedgerSequence"))
              .build();
        }
      }
    }
    return getGetLatestValidatedLedgerSequenceMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static XRPLedgerAPIStub newStub(io.grpc.Channel channel) {
    // The stub constructors are private, so a factory is passed to the library. The library calls
    // it with the channel and default call options.
    io.grpc.stub.AbstractStub.StubFactory<XRPLedgerAPIStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<XRPLedgerAPIStub>() {
        @java.lang.Override
        public XRPLedgerAPIStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new XRPLedgerAPIStub(channel, callOptions);
        }
      };
    return XRPLedgerAPIStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static XRPLedgerAPIBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Uses the same factory pattern as newStub. A blocking stub makes the calling thread wait for
    // each response.
    io.grpc.stub.AbstractStub.StubFactory<XRPLedgerAPIBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<XRPLedgerAPIBlockingStub>() {
        @java.lang.Override
        public XRPLedgerAPIBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new XRPLedgerAPIBlockingStub(channel, callOptions);
        }
      };
    return XRPLedgerAPIBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static XRPLedgerAPIFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Uses the same factory pattern. Calls on this stub return a ListenableFuture right away
    // instead of waiting.
    io.grpc.stub.AbstractStub.StubFactory<XRPLedgerAPIFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<XRPLedgerAPIFutureStub>() {
        @java.lang.Override
        public XRPLedgerAPIFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new XRPLedgerAPIFutureStub(channel, callOptions);
        }
      };
    return XRPLedgerAPIFutureStub.newStub(factory, channel);
  }

  /**
   * A service implementation extends this class and overrides the calls it supports. Any call that
   * is not overridden answers the client with an UNIMPLEMENTED status instead of failing on the
   * server.
   */
  public static abstract class XRPLedgerAPIImplBase implements io.grpc.BindableService {

    public void getAccountInfo(GetAccountInfoRequest request,
        io.grpc.stub.StreamObserver<AccountInfo> responseObserver) {
      // The request is ignored here. Only the descriptor is needed to report which method has no
      // implementation.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAccountInfoMethod(), responseObserver);
    }

    public void getFee(GetFeeRequest request,
        io.grpc.stub.StreamObserver<Fee> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetFeeMethod(), responseObserver);
    }

    public void submitSignedTransaction(SubmitSignedTransactionRequest request,
        io.grpc.stub.StreamObserver<SubmitSignedTransactionResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSubmitSignedTransactionMethod(), responseObserver);
    }

    public void getTransactionStatus(GetTransactionStatusRequest request,
        io.grpc.stub.StreamObserver<TransactionStatus> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTransactionStatusMethod(), responseObserver);
    }

    public void getLatestValidatedLedgerSequence(GetLatestValidatedLedgerSequenceRequest request,
        io.grpc.stub.StreamObserver<LedgerSequence> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetLatestValidatedLedgerSequenceMethod(), responseObserver);
    }

    /**
     * The method is final so that a subclass cannot change the routing. Each call gets a
     * MethodHandlers instance holding this object, so incoming requests reach the subclass's
     * overrides. ServerServiceDefinition checks the added methods against getServiceDescriptor, so
     * adding a call means updating both places.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetAccountInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetAccountInfoRequest,
                AccountInfo>(
                  this, METHODID_GET_ACCOUNT_INFO)))
          .addMethod(
            getGetFeeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetFeeRequest,
                Fee>(
                  this, METHODID_GET_FEE)))
          .addMethod(
            getSubmitSignedTransactionMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                SubmitSignedTransactionRequest,
                SubmitSignedTransactionResponse>(
                  this, METHODID_SUBMIT_SIGNED_TRANSACTION)))
          .addMethod(
            getGetTransactionStatusMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetTransactionStatusRequest,
                TransactionStatus>(
                  this, METHODID_GET_TRANSACTION_STATUS)))
          .addMethod(
            getGetLatestValidatedLedgerSequenceMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetLatestValidatedLedgerSequenceRequest,
                LedgerSequence>(
                  this, METHODID_GET_LATEST_VALIDATED_LEDGER_SEQUENCE)))
          .build();
    }
  }

  /**
   * Each call returns at once. The result or the error is later delivered to the caller's
   * StreamObserver.
   */
  public static final class XRPLedgerAPIStub extends io.grpc.stub.AbstractAsyncStub<XRPLedgerAPIStub> {
    private XRPLedgerAPIStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub uses build when an option is changed (for example a deadline), so it can return
     * a new stub on the same channel with the new CallOptions.
     */
    @java.lang.Override
    protected XRPLedgerAPIStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new XRPLedgerAPIStub(channel, callOptions);
    }

    public void getAccountInfo(GetAccountInfoRequest request,
        io.grpc.stub.StreamObserver<AccountInfo> responseObserver) {
      // A new ClientCall is created on every call. It uses the stub's current CallOptions, so
      // options set with the stub's with-methods apply to that call only.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAccountInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void getFee(GetFeeRequest request,
        io.grpc.stub.StreamObserver<Fee> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetFeeMethod(), getCallOptions()), request, responseObserver);
    }

    public void submitSignedTransaction(SubmitSignedTransactionRequest request,
        io.grpc.stub.StreamObserver<SubmitSignedTransactionResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSubmitSignedTransactionMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTransactionStatus(GetTransactionStatusRequest request,
        io.grpc.stub.StreamObserver<TransactionStatus> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTransactionStatusMethod(), getCallOptions()), request, responseObserver);
    }

    public void getLatestValidatedLedgerSequence(GetLatestValidatedLedgerSequenceRequest request,
        io.grpc.stub.StreamObserver<LedgerSequence> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetLatestValidatedLedgerSequenceMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Each call blocks the calling thread until the server answers. A failure status is thrown to
   * the caller as a StatusRuntimeException.
   */
  public static final class XRPLedgerAPIBlockingStub extends io.grpc.stub.AbstractBlockingStub<XRPLedgerAPIBlockingStub> {
    private XRPLedgerAPIBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected XRPLedgerAPIBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new XRPLedgerAPIBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall takes the channel itself and creates the call internally.
     */
    public AccountInfo getAccountInfo(GetAccountInfoRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAccountInfoMethod(), getCallOptions(), request);
    }

    public Fee getFee(GetFeeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetFeeMethod(), getCallOptions(), request);
    }

    public SubmitSignedTransactionResponse submitSignedTransaction(SubmitSignedTransactionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSubmitSignedTransactionMethod(), getCallOptions(), request);
    }

    public TransactionStatus getTransactionStatus(GetTransactionStatusRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTransactionStatusMethod(), getCallOptions(), request);
    }

    public LedgerSequence getLatestValidatedLedgerSequence(GetLatestValidatedLedgerSequenceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetLatestValidatedLedgerSequenceMethod(), getCallOptions(), request);
    }
  }

  /**
   * Each call returns a ListenableFuture. A failure status completes the future with an exception
   * instead of throwing.
   */
  public static final class XRPLedgerAPIFutureStub extends io.grpc.stub.AbstractFutureStub<XRPLedgerAPIFutureStub> {
    private XRPLedgerAPIFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected XRPLedgerAPIFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new XRPLedgerAPIFutureStub(channel, callOptions);
    }

    /**
     * The ClientCall is created before the future is returned. Cancelling the future cancels the
     * call.
     */
    public com.google.common.util.concurrent.ListenableFuture<AccountInfo> getAccountInfo(
        GetAccountInfoRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAccountInfoMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Fee> getFee(
        GetFeeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetFeeMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<SubmitSignedTransactionResponse> submitSignedTransaction(
        SubmitSignedTransactionRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSubmitSignedTransactionMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<TransactionStatus> getTransactionStatus(
        GetTransactionStatusRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTransactionStatusMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<LedgerSequence> getLatestValidatedLedgerSequence(
        GetLatestValidatedLedgerSequenceRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetLatestValidatedLedgerSequenceMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids link bindService to the switch in MethodHandlers.invoke. Each id must be distinct
   * and must have a matching case there, or a request reaches the AssertionError branch.
   */
  private static final int METHODID_GET_ACCOUNT_INFO = 0;
  private static final int METHODID_GET_FEE = 1;
  private static final int METHODID_SUBMIT_SIGNED_TRANSACTION = 2;
  private static final int METHODID_GET_TRANSACTION_STATUS = 3;
  private static final int METHODID_GET_LATEST_VALIDATED_LEDGER_SEQUENCE = 4;

  /**
   * One class serves every call, with the target chosen by methodId. It implements all four server
   * call shapes because the library expects them. Only the unary shape has cases, since all five
   * calls take one request and return one response.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * This is the instance passed to bindService. Requests are forwarded to it, so a subclass's
     * overrides are the ones that run.
     */
    private final XRPLedgerAPIImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(XRPLedgerAPIImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Example: an instance built with id 1 (METHODID_GET_FEE) casts the request to GetFeeRequest
      // and calls getFee. The casts are unchecked, so they hold only because bindService pairs
      // each id with the descriptor of matching types.
      switch (methodId) {
        case METHODID_GET_ACCOUNT_INFO:
          serviceImpl.getAccountInfo((GetAccountInfoRequest) request,
              (io.grpc.stub.StreamObserver<AccountInfo>) responseObserver);
          break;
        case METHODID_GET_FEE:
          serviceImpl.getFee((GetFeeRequest) request,
              (io.grpc.stub.StreamObserver<Fee>) responseObserver);
          break;
        case METHODID_SUBMIT_SIGNED_TRANSACTION:
          serviceImpl.submitSignedTransaction((SubmitSignedTransactionRequest) request,
              (io.grpc.stub.StreamObserver<SubmitSignedTransactionResponse>) responseObserver);
          break;
        case METHODID_GET_TRANSACTION_STATUS:
          serviceImpl.getTransactionStatus((GetTransactionStatusRequest) request,
              (io.grpc.stub.StreamObserver<TransactionStatus>) responseObserver);
          break;
        case METHODID_GET_LATEST_VALIDATED_LEDGER_SEQUENCE:
          serviceImpl.getLatestValidatedLedgerSequence((GetLatestValidatedLedgerSequenceRequest) request,
              (io.grpc.stub.StreamObserver<LedgerSequence>) responseObserver);
          break;
        default:
          // Reached only for an id that no case covers. No handler built in bindService uses such
          // an id.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // This is the entry point for streaming requests. It has no cases, so any call reaches the
      // default branch and throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Provides the protobuf schema that lets tools find descriptors by name. It is shared by the
   * file-level and method-level suppliers.
   */
  private static abstract class XRPLedgerAPIBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    XRPLedgerAPIBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // XrpLedgerProto holds the parsed proto file, so each call here returns the descriptor for
      // that whole file.
      return XrpLedgerProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // The lookup uses the short name "XRPLedgerAPI" within the proto file, not the full
      // SERVICE_NAME. If the file has no service with that name, protobuf returns null.
      return getFileDescriptor().findServiceByName("XRPLedgerAPI");
    }
  }

  /**
   * This supplier is attached to the whole service descriptor in getServiceDescriptor. It adds
   * nothing to the base class; it only marks the file-level role.
   */
  private static final class XRPLedgerAPIFileDescriptorSupplier
      extends XRPLedgerAPIBaseDescriptorSupplier {
    XRPLedgerAPIFileDescriptorSupplier() {}
  }

  private static final class XRPLedgerAPIMethodDescriptorSupplier
      extends XRPLedgerAPIBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * This must be spelled exactly as the method is named in the proto, such as "GetFee".
     */
    private final String methodName;

    XRPLedgerAPIMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // This looks up the method within the service found by the base class. A misspelled name
      // gives null, not an exception.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * This caches the full service descriptor once it is built. The field is volatile for the same
   * reason as the method descriptor fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // This uses the same double-checked pattern as the method getters. Here the local variable is
    // reloaded from the field inside the lock before the second check.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (XRPLedgerAPIGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The five method getters called here may take the same class lock while this thread
          // already holds it. Java monitors are reentrant, so the nested locking does not
          // deadlock. Each method passed in must carry this service name, as the builder checks.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new XRPLedgerAPIFileDescriptorSupplier())
              .addMethod(getGetAccountInfoMethod())
              .addMethod(getGetFeeMethod())
              .addMethod(getSubmitSignedTransactionMethod())
              .addMethod(getGetTransactionStatusMethod())
              .addMethod(getGetLatestValidatedLedgerSequenceMethod())
              .build();
        }
      }
    }
    return result;
  }
}
