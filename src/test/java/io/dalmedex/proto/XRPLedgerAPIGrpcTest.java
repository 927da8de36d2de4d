package io.dalmedex.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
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
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class XRPLedgerAPIGrpcTest {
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
    if (channel != null) {
      channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }
    if (server != null) {
      server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }
  }

  private static void assertStatus(Status.Code code, ThrowingRunnable call) {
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
    assertSame(XrpLedgerProto.getDescriptor().findServiceByName("XRPLedgerAPI"), schema.getService());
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
    assertSame(XrpLedgerProto.getDescriptor(), ((ProtoFileDescriptorSupplier)
        XRPLedgerAPIGrpc.getServiceDescriptor().getSchemaDescriptor()).getFileDescriptor());
  }
}
