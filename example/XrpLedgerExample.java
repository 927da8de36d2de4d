// Serves the stand-in ledger (stubs/) on localhost and calls it through the blocking stub.
// Arguments: FEE ITEM...; an item ADDRESS=DROPS funds an account, an item starting with r prints
// that account, and any other item is the hex of a signed transaction to submit.
import com.google.protobuf.ByteString;
import io.dalmedex.proto.GetAccountInfoRequest;
import io.dalmedex.proto.GetFeeRequest;
import io.dalmedex.proto.GetLatestValidatedLedgerSequenceRequest;
import io.dalmedex.proto.GetTransactionStatusRequest;
import io.dalmedex.proto.SubmitSignedTransactionRequest;
import io.dalmedex.proto.XRPLedgerAPIGrpc;
import io.dalmedex.stubs.XrpLedgerStandIn;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import java.net.InetSocketAddress;
import java.util.HexFormat;

/**
 * The first argument is the fee in drops, so a run with no arguments throws
 * ArrayIndexOutOfBoundsException, and a fee that is not a number throws NumberFormatException.
 */
public class XrpLedgerExample {
  public static void main(String[] args) throws Exception {
    XrpLedgerStandIn ledger = new XrpLedgerStandIn(Long.parseLong(args[0]));
    // This first pass funds every ADDRESS=DROPS item before any call is made, so the second loop's
    // lookups find those accounts. Splitting with a limit of 2 gives one part for hex or bare
    // addresses, and those are skipped here.
    for (int i = 1; i < args.length; i++) {
      String[] funded = args[i].split("=", 2);
      if (funded.length == 2) {
        ledger.fund(funded[0], Long.parseLong(funded[1]));
      }
    }
    // Port 0 lets the system pick a free port, which getPort reads back for the channel.
    Server server = NettyServerBuilder.forAddress(new InetSocketAddress("localhost", 0))
        .addService(ledger).build().start();
    ManagedChannel channel =
        ManagedChannelBuilder.forAddress("localhost", server.getPort()).usePlaintext().build();
    XRPLedgerAPIGrpc.XRPLedgerAPIBlockingStub stub = XRPLedgerAPIGrpc.newBlockingStub(channel);
    // parseHex accepts either case, and the upper-case setting only affects how formatHex prints
    // the returned hash.
    HexFormat hex = HexFormat.of().withUpperCase();

    System.out.println("latest validated ledger: " + stub.getLatestValidatedLedgerSequence(
        GetLatestValidatedLedgerSequenceRequest.getDefaultInstance()).getIndex());
    System.out.println("fee: " + stub.getFee(GetFeeRequest.getDefaultInstance()).getAmount() + " drops");
    for (int i = 1; i < args.length; i++) {
      try {
        // Hex digits never include r, so this prefix separates addresses from transactions. Funded
        // items land here too, and the split drops their =DROPS part.
        if (args[i].startsWith("r")) {
          String address = args[i].split("=", 2)[0];
          var info = stub.getAccountInfo(GetAccountInfoRequest.newBuilder().setAddress(address).build());
          System.out.println(address + ": balance " + info.getBalance() + " drops, sequence "
              + info.getSequence());
        } else {
          var submitted = stub.submitSignedTransaction(SubmitSignedTransactionRequest.newBuilder()
              .setSignedTransaction(ByteString.copyFrom(hex.parseHex(args[i]))).build());
          System.out.println("submitted: " + submitted.getEngineResult() + ", hash "
              + hex.formatHex(submitted.getHash().toByteArray()));
          var status = stub.getTransactionStatus(
              GetTransactionStatusRequest.newBuilder().setHash(submitted.getHash()).build());
          System.out.println("status: validated " + status.getValidated() + ", result "
              + status.getResult());
        }
      } catch (StatusRuntimeException e) {
        Status status = e.getStatus();
        System.out.println(args[i] + ": " + status.getCode() + " (" + status.getDescription() + ")");
      }
    }
    // The index rises by one for each accepted submit, so starting at 1, two transactions print 3.
    System.out.println("latest validated ledger: " + stub.getLatestValidatedLedgerSequence(
        GetLatestValidatedLedgerSequenceRequest.getDefaultInstance()).getIndex());
    channel.shutdownNow();
    server.shutdownNow();
  }
}
