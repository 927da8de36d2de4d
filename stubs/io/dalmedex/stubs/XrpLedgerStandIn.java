// A plain stand-in for the XRP Ledger server behind this service, for the tests and the README's
// example. It keeps accounts and validated transactions in memory and does not parse transactions.
package io.dalmedex.stubs;

import com.google.protobuf.ByteString;
import io.dalmedex.proto.AccountInfo;
import io.dalmedex.proto.Fee;
import io.dalmedex.proto.GetAccountInfoRequest;
import io.dalmedex.proto.GetFeeRequest;
import io.dalmedex.proto.GetLatestValidatedLedgerSequenceRequest;
import io.dalmedex.proto.GetTransactionStatusRequest;
import io.dalmedex.proto.LedgerSequence;
import io.dalmedex.proto.SubmitSignedTransactionRequest;
import io.dalmedex.proto.SubmitSignedTransactionResponse;
import io.dalmedex.proto.TransactionStatus;
import io.dalmedex.proto.XRPLedgerAPIGrpc;
import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class XrpLedgerStandIn extends XRPLedgerAPIGrpc.XRPLedgerAPIImplBase {
  /** The ledger's prefix for a transaction id: "TXN" and a zero byte. */
  private static final byte[] TRANSACTION_ID_PREFIX = {0x54, 0x58, 0x4E, 0x00};
  private static final String SUCCESS = "tesSUCCESS";

  private final long fee;
  private final Map<String, AccountInfo> accounts = new HashMap<>();
  private final Set<ByteString> validated = new HashSet<>();
  private int ledgerIndex = 1;

  public XrpLedgerStandIn(long fee) {
    this.fee = fee;
  }

  /** Adds an account whose sequence is the current validated ledger index. */
  public synchronized void fund(String address, long drops) {
    accounts.put(address, AccountInfo.newBuilder().setBalance(drops).setSequence(ledgerIndex).build());
  }

  @Override
  public synchronized void getAccountInfo(GetAccountInfoRequest request,
      StreamObserver<AccountInfo> responseObserver) {
    AccountInfo account = accounts.get(request.getAddress());
    if (account == null) {
      responseObserver.onError(Status.NOT_FOUND
          .withDescription("no account " + request.getAddress()).asRuntimeException());
      return;
    }
    reply(responseObserver, account);
  }

  @Override
  public void getFee(GetFeeRequest request, StreamObserver<Fee> responseObserver) {
    // The fee is always the constructor's fixed value, whereas the XRP Ledger's fee can rise with
    // load.
    reply(responseObserver, Fee.newBuilder().setAmount(fee).build());
  }

  /** Validates the transaction in a new ledger; the blob is not parsed, so no balance changes. */
  @Override
  public synchronized void submitSignedTransaction(SubmitSignedTransactionRequest request,
      StreamObserver<SubmitSignedTransactionResponse> responseObserver) {
    ByteString blob = request.getSignedTransaction();
    if (blob.isEmpty()) {
      responseObserver.onError(Status.INVALID_ARGUMENT
          .withDescription("empty signed transaction").asRuntimeException());
      return;
    }
    MessageDigest sha512;
    try {
      sha512 = MessageDigest.getInstance("SHA-512");
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
    sha512.update(TRANSACTION_ID_PREFIX);
    sha512.update(blob.toByteArray());
    ByteString hash = ByteString.copyFrom(sha512.digest(), 0, 32);
    // Every non-empty blob is validated at once with tesSUCCESS in its own ledger. The XRP Ledger
    // instead checks the transaction, can return other engine results, and validates ledgers
    // holding many transactions after consensus.
    validated.add(hash);
    ledgerIndex++;
    reply(responseObserver,
        SubmitSignedTransactionResponse.newBuilder().setEngineResult(SUCCESS).setHash(hash).build());
  }

  @Override
  public synchronized void getTransactionStatus(GetTransactionStatusRequest request,
      StreamObserver<TransactionStatus> responseObserver) {
    if (!validated.contains(request.getHash())) {
      responseObserver.onError(Status.NOT_FOUND
          .withDescription("no validated transaction with that hash").asRuntimeException());
      return;
    }
    reply(responseObserver, TransactionStatus.newBuilder().setValidated(true).setResult(SUCCESS).build());
  }

  @Override
  public synchronized void getLatestValidatedLedgerSequence(
      GetLatestValidatedLedgerSequenceRequest request, StreamObserver<LedgerSequence> responseObserver) {
    reply(responseObserver, LedgerSequence.newBuilder().setIndex(ledgerIndex).build());
  }

  private static <T> void reply(StreamObserver<T> responseObserver, T response) {
    responseObserver.onNext(response);
    responseObserver.onCompleted();
  }
}
