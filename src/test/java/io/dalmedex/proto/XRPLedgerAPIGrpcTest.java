package io.dalmedex.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import io.dalmedex.stubs.XrpLedgerStandIn;
import io.grpc.BindableService;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.protobuf.ProtoFileDescriptorSupplier;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.stub.StreamObserver;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class XRPLedgerAPIGrpcTest {
  /**
   * These stay null in tests that never call serve, such as the schema test, which is why shutDown
   * checks them.
   */
  private Server server;
  private ManagedChannel channel;

  /** Serves the service on a Netty server at localhost on a free port, over a plaintext channel. */
  private ManagedChannel serve(BindableService service) throws IOException {
    server = NettyServerBuilder.forAddress(new InetSocketAddress("localhost", 0))
        .addService(service).build().start();
    channel = ManagedChannelBuilder.forAddress("localhost", server.getPort()).usePlaintext().build();
    return channel;
  }

  @After
  public void shutDown() throws InterruptedException {
    // The channel is closed before the server, and each wait is capped at 5 seconds so a stuck
    // shutdown cannot hang the suite.
    if (channel != null) {
      channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }
    if (server != null) {
      server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }
  }

  private static void assertStatus(Status.Code code, ThrowingRunnable call) {
    // Any Throwable is caught, so this works both for the blocking stub's StatusRuntimeException
    // and for a future's ExecutionException. Status.fromThrowable searches the cause chain for the
    // gRPC status.
    assertEquals(code, Status.fromThrowable(assertThrows(Throwable.class, call)).getCode());
  }

  @Test
  public void callsNotOverriddenAnswerUnimplemented() throws IOException {
    XRPLedgerAPIGrpc.XRPLedgerAPIBlockingStub stub =
        XRPLedgerAPIGrpc.newBlockingStub(serve(new XRPLedgerAPIGrpc.XRPLedgerAPIImplBase() {}));
    Status.Code unimplemented = Status.Code.UNIMPLEMENTED;
    assertStatus(unimplemented, () -> stub.getAccountInfo(GetAccountInfoRequest.getDefaultInstance()));
    assertStatus(unimplemented, () -> stub.getFee(GetFeeRequest.getDefaultInstance()));
    assertStatus(unimplemented,
        () -> stub.submitSignedTransaction(SubmitSignedTransactionRequest.getDefaultInstance()));
    assertStatus(unimplemented,
        () -> stub.getTransactionStatus(GetTransactionStatusRequest.getDefaultInstance()));
    assertStatus(unimplemented, () -> stub.getLatestValidatedLedgerSequence(
        GetLatestValidatedLedgerSequenceRequest.getDefaultInstance()));
  }

  private static void assertSchema(MethodDescriptor<?, ?> method, Message request, Message response) {
    Descriptors.MethodDescriptor schema =
        ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor();
    // assertSame demands the identical descriptor objects, not equal copies, so a mismatch in the
    // generated wiring fails even if the names agree.
    assertSame(XrpLedgerProto.getDescriptor().findServiceByName("XRPLedgerAPI"), schema.getService());
    // The bare name is the part of the full method name after the service name, and it must equal
    // the proto method's name.
    assertEquals(method.getBareMethodName(), schema.getName());
    assertSame(request.getDescriptorForType(), schema.getInputType());
    assertSame(response.getDescriptorForType(), schema.getOutputType());
  }

  @Test
  public void schemaSuppliersFindTheServiceAndMethodsInXrpLedgerProto() {
    assertSchema(XRPLedgerAPIGrpc.getGetAccountInfoMethod(),
        GetAccountInfoRequest.getDefaultInstance(), AccountInfo.getDefaultInstance());
    assertSchema(XRPLedgerAPIGrpc.getGetFeeMethod(),
        GetFeeRequest.getDefaultInstance(), Fee.getDefaultInstance());
    assertSchema(XRPLedgerAPIGrpc.getSubmitSignedTransactionMethod(),
        SubmitSignedTransactionRequest.getDefaultInstance(),
        SubmitSignedTransactionResponse.getDefaultInstance());
    assertSchema(XRPLedgerAPIGrpc.getGetTransactionStatusMethod(),
        GetTransactionStatusRequest.getDefaultInstance(), TransactionStatus.getDefaultInstance());
    assertSchema(XRPLedgerAPIGrpc.getGetLatestValidatedLedgerSequenceMethod(),
        GetLatestValidatedLedgerSequenceRequest.getDefaultInstance(),
        LedgerSequence.getDefaultInstance());
    // The service descriptor's own schema supplier must give back the same file descriptor.
    assertSame(XrpLedgerProto.getDescriptor(), ((ProtoFileDescriptorSupplier)
        XRPLedgerAPIGrpc.getServiceDescriptor().getSchemaDescriptor()).getFileDescriptor());
  }

  private static final long FEE = 12;
  private static final String ADDRESS = "rAlice";
  private static final GetAccountInfoRequest ALICE =
      GetAccountInfoRequest.newBuilder().setAddress(ADDRESS).build();
  private static final SubmitSignedTransactionRequest TRANSACTION = SubmitSignedTransactionRequest
      .newBuilder().setSignedTransaction(ByteString.copyFrom(new byte[] {0x12, 0x00, 0x00})).build();

  /** A channel to the stand-in ledger with the fee FEE and ADDRESS funded with 25 XRP. */
  private ManagedChannel serveLedger() throws IOException {
    XrpLedgerStandIn ledger = new XrpLedgerStandIn(FEE);
    ledger.fund(ADDRESS, 25_000_000);
    return serve(ledger);
  }

  private XRPLedgerAPIGrpc.XRPLedgerAPIBlockingStub ledgerStub() throws IOException {
    return XRPLedgerAPIGrpc.newBlockingStub(serveLedger());
  }

  @Test
  public void getAccountInfoAnswersTheFundedAccount() throws IOException {
    AccountInfo info = ledgerStub().getAccountInfo(ALICE);
    assertEquals(25_000_000, info.getBalance());
    // Sequence 1 follows because funding happens while the ledger index is still 1, before any
    // submit.
    assertEquals(1, info.getSequence());
  }

  @Test
  public void getFeeAnswersTheLedgersFee() throws IOException {
    assertEquals(FEE, ledgerStub().getFee(GetFeeRequest.getDefaultInstance()).getAmount());
  }

  @Test
  public void submitSignedTransactionAnswersItsResultAndHash() throws IOException {
    SubmitSignedTransactionResponse submitted = ledgerStub().submitSignedTransaction(TRANSACTION);
    assertEquals("tesSUCCESS", submitted.getEngineResult());
    // The hash is the first 32 bytes of a SHA-512 digest.
    assertEquals(32, submitted.getHash().size());
  }

  @Test
  public void getTransactionStatusFindsOnlySubmittedHashes() throws IOException {
    XRPLedgerAPIGrpc.XRPLedgerAPIBlockingStub stub = ledgerStub();
    ByteString hash = stub.submitSignedTransaction(TRANSACTION).getHash();
    TransactionStatus status =
        stub.getTransactionStatus(GetTransactionStatusRequest.newBuilder().setHash(hash).build());
    assertTrue(status.getValidated());
    assertEquals("tesSUCCESS", status.getResult());
    assertStatus(Status.Code.NOT_FOUND, () -> stub.getTransactionStatus(
        GetTransactionStatusRequest.newBuilder().setHash(ByteString.copyFrom(new byte[32])).build()));
  }

  @Test
  public void latestValidatedLedgerSequenceGoesUpByOneAfterASubmit() throws IOException {
    XRPLedgerAPIGrpc.XRPLedgerAPIBlockingStub stub = ledgerStub();
    GetLatestValidatedLedgerSequenceRequest latest =
        GetLatestValidatedLedgerSequenceRequest.getDefaultInstance();
    // The starting index is read rather than assumed, so the test depends only on the increment.
    int before = stub.getLatestValidatedLedgerSequence(latest).getIndex();
    stub.submitSignedTransaction(TRANSACTION);
    assertEquals(before + 1, stub.getLatestValidatedLedgerSequence(latest).getIndex());
  }

  @Test
  public void asyncAndFutureStubsDeliverRepliesAndFailures() throws Exception {
    ManagedChannel ledger = serveLedger();
    // Callbacks run on a gRPC executor thread while the test thread reads, so the list must be
    // safe to share.
    List<Object> events = new CopyOnWriteArrayList<>();
    // Whichever terminal callback fires counts the latch down. await returns false after 5
    // seconds, which makes assertTrue fail instead of the test hanging.
    CountDownLatch done = new CountDownLatch(1);
    XRPLedgerAPIGrpc.newStub(ledger).getFee(GetFeeRequest.getDefaultInstance(),
        new StreamObserver<Fee>() {
          @Override public void onNext(Fee fee) {
            events.add(fee.getAmount());
          }

          @Override public void onError(Throwable t) {
            events.add(t);
            done.countDown();
          }

          @Override public void onCompleted() {
            events.add("completed");
            done.countDown();
          }
        });
    assertTrue(done.await(5, TimeUnit.SECONDS));
    // FEE boxes to Long, matching the boxed long from getAmount, so equals holds for 12.
    assertEquals(List.of(FEE, "completed"), events);

    XRPLedgerAPIGrpc.XRPLedgerAPIFutureStub future = XRPLedgerAPIGrpc.newFutureStub(ledger);
    assertEquals(25_000_000, future.getAccountInfo(ALICE).get(5, TimeUnit.SECONDS).getBalance());
    // The failure is wrapped in an ExecutionException by get, and assertStatus still reaches
    // NOT_FOUND through the cause.
    assertStatus(Status.Code.NOT_FOUND, () -> future.getAccountInfo(
        GetAccountInfoRequest.newBuilder().setAddress("rNobody").build()).get(5, TimeUnit.SECONDS));
  }
}
