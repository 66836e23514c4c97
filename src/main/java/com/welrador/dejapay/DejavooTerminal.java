/*
 * Sends requests to a payment terminal over an IDejavooTransport and returns typed results through
 * asynchronous callbacks. Most request methods fill in the register id, auth key and TPN from the
 * transport, serialize the request with a converter, send it with sendPacket and a SPinType, and
 * turn the reply string into a typed response or a DejavooThrowable for the caller's
 * IRequestCallback. The sale, tip adjust, void, settlement, pre-auth, capture and status methods
 * all build a DejavooTransactionRequest, run it through sendTransactionRequest, and map the raw
 * response onto their own result types. sendTransactionRequest also handles tethering replies: it
 * relays them through TetheringThread and resends the request until a final answer arrives. The
 * logger is shared by this class, the transport and the tethering thread. The constructor starts
 * the tethering thread, and disconnect stops both the transport and that thread.
 */
package com.welrador.dejapay;

import com.welrador.dejapay.exception.DejavooInternalTerminalException;
import com.welrador.dejapay.exception.DejavooInvalidRequestException;
import com.welrador.dejapay.exception.DejavooInvalidResponseException;
import com.welrador.dejapay.exception.DejavooThrowable;
import com.welrador.dejapay.models.DejavooGetCardRequest;
import com.welrador.dejapay.models.DejavooGetCardResponse;
import com.welrador.dejapay.models.DejavooGetParamsRequest;
import com.welrador.dejapay.models.DejavooGetParamsResponse;
import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooPrintoutRequest;
import com.welrador.dejapay.models.DejavooPrintoutResponse;
import com.welrador.dejapay.models.DejavooTransactionRecord;
import com.welrador.dejapay.models.DejavooTransactionRequest;
import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.dejapay.models.DejavooTransactionType;
import com.welrador.dejapay.models.DejavooUserChoiceRequest;
import com.welrador.dejapay.models.DejavooUserChoiceResponse;
import com.welrador.dejapay.models.DejavooUserInputRequest;
import com.welrador.dejapay.models.DejavooUserInputResponse;
import com.welrador.dejapay.models.IDejavooPrintoutItem;
import com.welrador.dejapay.models.requests.DejavooRequestPreAuth;
import com.welrador.dejapay.models.requests.DejavooRequestSale;
import com.welrador.dejapay.models.requests.DejavooRequestSettlement;
import com.welrador.dejapay.models.requests.DejavooRequestTransactionRecord;
import com.welrador.dejapay.models.requests.DejavooResponsePreAuth;
import com.welrador.dejapay.models.requests.DejavooResponseSale;
import com.welrador.dejapay.models.requests.DejavooResponseSettlement;
import com.welrador.dejapay.models.requests.DejavooResponseTransactionRecords;
import com.welrador.dejapay.models.requests.DejavooResponseVoid;
import com.welrador.dejapay.transports.IDejavooTransport;
import com.welrador.dejapay.transports.ITransportCallback;

public class DejavooTerminal {

	/**
	 * Every request goes through this transport, and it also supplies the register id, auth key
	 * and TPN put onto requests. setLogger, cancel and getState check it for null; the other
	 * methods call it directly.
	 */
	private final IDejavooTransport socketManager;
	/**
	 * Package-private, unlike the other converters. Every tethering round trip also passes through
	 * it, since each resend serializes the request again and deserializes the new reply.
	 */
	final TransactionConvertor transactionConvertor;
	private final DejavooResponseParser printoutConvertor;
	private final UserChoiceConvertor userChoiceConvertor;
	private final UserInputConvertor userInputConvertor;
	private final GetParamsConvertor getParamsConvertor;
	private final GetTransactionRecordsConvertor getTransactionRecordsConvertor;
	private final GetCardConvertor getCardConvertor;
	/**
	 * Starts as a FakeLogger until setLogger replaces it. The anonymous callbacks read this field
	 * when they run, so a logger set during a request is used for the rest of that request.
	 */
	IDejaPayLogger logger;

	/**
	 * Created with the placeholder logger. sendTransactionRequest connects it on demand and closes
	 * it with processDisconnect once a final reply or an error arrives.
	 */
	TetheringThread tetheringThread;

	/**
	 * Builds one converter of each kind and the tethering thread, then calls init, so a newly
	 * built terminal already has its tethering thread running before connect is called.
	 */
	public DejavooTerminal(IDejavooTransport socketManager) {
		this.socketManager = socketManager;
		this.transactionConvertor = new TransactionConvertor();
		this.printoutConvertor = new DejavooResponseParser();
		this.userChoiceConvertor = new UserChoiceConvertor();
		this.userInputConvertor = new UserInputConvertor();
		this.getParamsConvertor = new GetParamsConvertor();
		this.getTransactionRecordsConvertor = new GetTransactionRecordsConvertor();
		this.getCardConvertor = new GetCardConvertor();
		this.logger = new FakeLogger();
		this.tetheringThread = new TetheringThread(logger);
		init();
	}

	/**
	 * The constructor already calls this once.
	 */
	public void init() {
		this.tetheringThread.start();
	}

	/**
	 * A null logger throws IllegalArgumentException before any field changes. Otherwise the same
	 * logger goes to the transport (when one is present) and to the tethering thread, so all three
	 * log to one place.
	 */
	public void setLogger(IDejaPayLogger logger) throws IllegalArgumentException {
		if (logger == null) {
			throw new IllegalArgumentException();
		}
		this.logger = logger;
		if (this.socketManager != null) {
			this.socketManager.setLogger(logger);
		}
		this.tetheringThread.setLogger(logger);
	}

	/**
	 * Returns the transport's own connect result. No tethering connection is opened here.
	 */
	public boolean connect() {
		return this.socketManager.connect();
	}

	/**
	 * Stops the transport first, then finishes the tethering thread that the constructor started.
	 */
	public void disconnect() {
		this.socketManager.stop();
		this.tetheringThread.finish();
	}

	/**
	 * Does nothing when there is no transport.
	 */
	public void cancel() {
		if (this.socketManager != null) {
			this.socketManager.cancel();
		}
	}

	/**
	 * Core path for every transaction wrapper below and for getTransaction. Credentials come from
	 * the transport on each call and overwrite whatever the caller set. An invalid request fails
	 * through callback.onError without touching the transport. A reply can be a tethering
	 * instruction, which makes this method resend the request, so one call can take several round
	 * trips while the caller only hears the final outcome.
	 */
	public void sendTransactionRequest(final DejavooTransactionRequest request, final IRequestCallback<DejavooTransactionResponse> callback) {
		request.setRegisterId(this.socketManager.getRegisterId());
		request.setAuthenticationKey(this.socketManager.getAuthKey());
		request.setTpn(this.socketManager.getTpn());
		// Validation runs after the credentials are set, so TransactionRequestValidator sees the
		// transport's register id, auth key and TPN.
		final ValidationResult result = ValidationChain.create()
				.add(request, new TransactionRequestValidator())
				.validate();
		if (result.isValid()) {
			String message = this.transactionConvertor.serialize(request);
			logger.d("[TERMINAL] Send transaction: %s", maskAuthKey(message));

			this.socketManager.sendPacket(
					IDejavooTransport.SPinType.Transaction,
					message,
					new ITransportCallback() {
						@Override
						public void onResponse(String message) {
							logger.d("[TERMINAL] Received response: %s", message);
							DejavooTransactionResponse response = (DejavooTransactionResponse) DejavooTerminal.this.transactionConvertor.deserialize(message);
							// When deserialize returns null, control skips this block and reaches
							// the invalid-response error below.
							if (response != null) {
								if (response.isTethering()) {
									logger.d("[TERMINAL] Processing tethering request");

									// A tethering socket is opened only when none is open. Later
									// tethering steps in the same transaction therefore reuse the
									// connection made with the host, port and security of the
									// earlier reply.
									if (!tetheringThread.isOpenedSocket()) {
										logger.d("[TERMINAL] Socket closed, try to open socket");
										// Socket is closed
										tetheringThread.processConnect(response.getTetheringHost(), response.getTetheringPort(), response.getTetheringSecurity());
									}

									// The original request's payment type is passed to the
									// tethering thread along with the protocol and message from
									// the terminal.
									tetheringThread.process(response.getTetheringProtocol(), response.getTetheringMessage(), request.getPaymentType(),
											new TetheringThread.TetheringCallback() {
												@Override
												public void onComplete(final byte[] tetheringMessage) {
													logger.d("[TERMINAL] Processing tethering request completed");
													// The tethering result is stored on the same request
													// object, and the whole method runs again with the
													// original callback. Credentials are set and
													// validated again before the resend. The loop ends
													// when the terminal sends a non-tethering reply or
													// when an error occurs.
													request.setTetheringMessage(tetheringMessage);
													sendTransactionRequest(request, callback);
												}

												@Override
												public void onError(DejavooThrowable error) {
													logger.e(error, "[TERMINAL] Tethering request failed");
													// Closing the tethering socket here means the next
													// tethering reply will open a new connection.
													tetheringThread.processDisconnect();
													callback.onError(error);
												}
											});

									// Without this return, the code would fall through to the
									// invalid-response error. The caller's callback is reached
									// later, from the tethering callbacks.
									return;
								} else {

									// A non-tethering reply ends the exchange, so any tethering
									// connection is closed before the result is reported, whether
									// it is a success or a SPIN error.
									tetheringThread.processDisconnect();

									// At this layer, a missing or empty error text counts as
									// success. The result code inside the response is left for the
									// wrappers to check.
									if(isNullOrEmpty(response.getError())) {
										// When the reply leaves out the payment or transaction
										// type, it takes the value from the request, so the
										// wrappers can read both from the response.
										if(response.getPaymentType() == null){
											response.setPaymentType(request.getPaymentType());
										}
										if(response.getTransactionType() == null){
											response.setTransactionType(request.getTransactionType());
										}
										callback.onResponse(response);
									}
									else{
										// The error text and code from the reply go into
										// DejavooInternalTerminalException. The log call and the
										// callback each get their own instance.
										logger.e(new DejavooInternalTerminalException(response.getError(), response.getErrorCode()), "[TERMINAL] SPIN internal error");
										callback.onError(new DejavooInternalTerminalException(response.getError(), response.getErrorCode()));
									}
									return;
								}
							}

							// Reached only when deserialize returned null.
							logger.e(new DejavooInvalidResponseException(), "[TERMINAL] SPIN response is invalid");
							tetheringThread.processDisconnect();
							callback.onError(new DejavooInvalidResponseException());
						}

						@Override
						public void onError(DejavooThrowable error) {
							logger.e(error, "[TERMINAL] SPIN request failed");
							// A transport-level failure also closes the tethering connection
							// before the error reaches the caller.
							tetheringThread.processDisconnect();
							callback.onError(error);
						}
					});
		} else {
			// The validator's errors from result.getErrors() are wrapped into the exception given
			// to the callback.
			logger.e(new DejavooInvalidRequestException(result.getErrors()), "[TERMINAL] SPIN request is invalid");
			callback.onError(new DejavooInvalidRequestException(result.getErrors()));
		}
	}

	/**
	 * Builds the printout XML by string concatenation instead of through a converter. It uses the
	 * transport's credentials plus the request's width and items, and sends the result with the
	 * Printout packet type.
	 */
	public void sendPrintoutRequest(DejavooPrintoutRequest request, final IRequestCallback<DejavooPrintoutResponse> callback) {
		request.setRegisterId(this.socketManager.getRegisterId());
		request.setAuthenticationKey(this.socketManager.getAuthKey());
		request.setTpn(this.socketManager.getTpn());

		//<request><RegisterId>...</RegisterId><AuthKey>...</AuthKey><TPN>...</TPN><printer width="...">item\n...</printer></request>
		String message = "";
		message += DejavooResponseParser.toXmlElement(request.getRegisterId(), "RegisterId");
		message += DejavooResponseParser.toXmlElement(request.getAuthenticationKey(), "AuthKey");
		message += DejavooResponseParser.toXmlElement(request.getTpn(), "TPN");
		// The width goes into the printer attribute, so a width of 32 gives <printer width="32">
		// followed by a newline. The %d format needs an integer-typed width.
		message += String.format("<printer width=\"%d\">\n", request.getWidth());
		// Each item adds its data() text and a newline, so items appear one per line in the order
		// getItems returns them.
		for (IDejavooPrintoutItem item : request.getItems()) {
			message += item.data() + "\n";
		}
		message += "</printer>";
		message = "<request>" + message + "</request>";
		logger.d("Send printout: %s", maskAuthKey(message));

		this.socketManager.sendPacket(
				IDejavooTransport.SPinType.Printout,
				message,
				new ITransportCallback() {
					@Override
					public void onResponse(String message) {
						logger.d("Received response: %s", message);
						// Uses the static parser. A null result becomes
						// DejavooInvalidResponseException.
						DejavooPrintoutResponse response = DejavooResponseParser.parse(message);
						if (response != null) {
							callback.onResponse(response);
						} else {
							callback.onError(new DejavooInvalidResponseException());
						}
					}

					@Override
					public void onError(DejavooThrowable error) {
						// Errors are passed on without logging or tethering cleanup, because this
						// path never uses tethering.
						callback.onError(error);
					}
				}
		);
	}

	/**
	 * Only the auth key and TPN are set here; the register id stays as the caller set it. Like the
	 * other non-printout requests, it is sent with the Transaction packet type.
	 */
	public void sendUserChoiceRequest(DejavooUserChoiceRequest request, final IRequestCallback<DejavooUserChoiceResponse> callback) {
		request.setAuthKey(this.socketManager.getAuthKey());
		request.setTpn(this.socketManager.getTpn());
		String message = this.userChoiceConvertor.serialize(request);
		logger.d("Send user choice: %s", maskAuthKey(message));

		this.socketManager.sendPacket(
				IDejavooTransport.SPinType.Transaction,
				message,
				new ITransportCallback() {
					@Override
					public void onResponse(String message) {
						logger.d("Received response: %s", message);
						DejavooUserChoiceResponse response = (DejavooUserChoiceResponse) DejavooTerminal.this.userChoiceConvertor.deserialize(message);
						if (response != null) {
							callback.onResponse(response);
						} else {
							callback.onError(new DejavooInvalidResponseException());
						}
					}

					@Override
					public void onError(DejavooThrowable error) {
						callback.onError(error);
					}
				}
		);
	}

	/**
	 * The request is serialized exactly as given, with no credentials taken from the transport,
	 * and the message is logged without maskAuthKey.
	 */
	public void sendUserInputRequest(DejavooUserInputRequest request, final IRequestCallback<DejavooUserInputResponse> callback) {
		String message = this.userInputConvertor.serialize(request);
		logger.d("Send user choice: %s", message);

		this.socketManager.sendPacket(
				IDejavooTransport.SPinType.Transaction,
				message,
				new ITransportCallback() {
					@Override
					public void onResponse(String message) {
						logger.d("Received response: %s", message);
						DejavooUserInputResponse response = (DejavooUserInputResponse) DejavooTerminal.this.userInputConvertor.deserialize(message);
						if (response != null) {
							callback.onResponse(response);
						} else {
							callback.onError(new DejavooInvalidResponseException());
						}
					}

					@Override
					public void onError(DejavooThrowable error) {
						callback.onError(error);
					}
				}
		);
	}

	/**
	 * With no transport, the callback receives State.None at once and no query is made.
	 */
	public void getState(String type, ICallback<IDejavooTransport.State> callback) {
		if (this.socketManager != null) {
			this.socketManager.getState(type, callback);
		} else {
			callback.call(IDejavooTransport.State.None);
		}
	}

	/**
	 * Sets the register id and auth key from the transport, but no TPN. A null deserialization
	 * result is reported as an invalid response.
	 */
	public void getParam(String file, String params, final IRequestCallback<DejavooGetParamsResponse> callback) {
		DejavooGetParamsRequest request = new DejavooGetParamsRequest();
		request.setRegisterId(this.socketManager.getRegisterId());
		request.setAuthKey(this.socketManager.getAuthKey());
		request.setFile(file);
		request.setParams(params);
		String message = this.getParamsConvertor.serialize(request);
		logger.d("Send GetParams request: %s", maskAuthKey(message));

		this.socketManager.sendPacket(
				IDejavooTransport.SPinType.Transaction,
				message,
				new ITransportCallback() {
					@Override
					public void onResponse(String message) {
						logger.d("Received response: %s", message);
						DejavooGetParamsResponse response = (DejavooGetParamsResponse) DejavooTerminal.this.getParamsConvertor.deserialize(message);
						if (response != null) {
							callback.onResponse(response);
						} else {
							callback.onError(new DejavooInvalidResponseException());
						}
					}

					@Override
					public void onError(DejavooThrowable error) {
						callback.onError(error);
					}
				}
		);
	}

	/**
	 * Reads the MMS_TPN entry of DVCoreAdParm.xml through getParam and returns only that value.
	 * Failures from getParam pass through unchanged.
	 */
	public void getTpn(final IRequestCallback<String> callback) {
		this.getParam("DVCoreAdParm.xml", "MMS_TPN", new IRequestCallback<DejavooGetParamsResponse>() {
			@Override
			public void onResponse(DejavooGetParamsResponse response) {
				callback.onResponse(response.getValue("MMS_TPN"));
			}

			@Override
			public void onError(DejavooThrowable error) {
				callback.onError(error);
			}
		});
	}

	/**
	 * Sends the prompt and timeout as given. Unlike sendTransactionRequest, there is no validation
	 * step and no tethering handling, and a null deserialization result is logged before it is
	 * reported.
	 */
	public void getCard(String prompt, int timeout, final IRequestCallback<DejavooGetCardResponse> callback) {
		DejavooGetCardRequest request = new DejavooGetCardRequest();
		request.setRegisterId(this.socketManager.getRegisterId());
		request.setAuthenticationKey(this.socketManager.getAuthKey());
		request.setTpn(this.socketManager.getTpn());
		request.setPrompt(prompt);
		request.setTimeout(timeout);
		String message = this.getCardConvertor.serialize(request);
		logger.d("[TERMINAL] Send GetCard request: %s", maskAuthKey(message));

		this.socketManager.sendPacket(
				IDejavooTransport.SPinType.Transaction,
				message,
				new ITransportCallback() {
					@Override
					public void onResponse(String message) {
						logger.d("[TERMINAL] Received GetCard response: %s", message);
						DejavooGetCardResponse response = (DejavooGetCardResponse) DejavooTerminal.this.getCardConvertor.deserialize(message);
						if (response != null) {
							callback.onResponse(response);
						} else {
							logger.e(new DejavooInvalidResponseException(), "[TERMINAL] SPIN response is invalid");
							callback.onError(new DejavooInvalidResponseException());
						}
					}

					@Override
					public void onError(DejavooThrowable error) {
						logger.e(error, "[TERMINAL] SPIN request failed");
						callback.onError(error);
					}
				}
		);
	}

	/**
	 * Turns a sale into a Sale transaction. The amount sent is base plus tip, so amount 20.00 with
	 * tip 3.00 sends 23.00, and the tip also goes separately as the float 3.0. The request is
	 * always marked signature-capable and asks for both receipt kinds.
	 */
	public void processSaleRequest(final DejavooRequestSale saleRequest, final IRequestCallback<DejavooResponseSale> callback) {
		DejavooTransactionRequest request = new DejavooTransactionRequest();
		request.setPaymentType(saleRequest.getPaymentType());
		request.setTransactionType(DejavooTransactionType.Sale);
		request.setReferenceId(saleRequest.getRefId());
		request.setAmount(saleRequest.getAmount() + saleRequest.getTip());
		request.setRegisterId(this.socketManager.getRegisterId());
		request.setAuthenticationKey(this.socketManager.getAuthKey());
		request.setSignatureCapable(true);
		// The invoice id becomes text through String.valueOf, so 42 is sent as "42".
		request.setInvoiceNumber(String.valueOf(saleRequest.getInvoiceId()));
		request.setTip((float) saleRequest.getTip());
		request.setReceiptType(DejavooTransactionRequest.ReceiptType.Both);
		request.setPrintReceipt(saleRequest.getReceipt());
		// A signature is attached only when the caller supplied one.
		if (saleRequest.getSignature() != null) {
			request.setSignature(saleRequest.getSignature());
		}


		sendTransactionRequest(request, new IRequestCallback<DejavooTransactionResponse>() {
			@Override
			public void onResponse(DejavooTransactionResponse response) {
				// Combines the amounts and identifiers reported by the terminal with the payment
				// type of the original sale. Success is true only for the Succeded result code,
				// and the terminal's message is kept as the error message.
				DejavooResponseSale sale = DejavooResponseSale.builder()
						.setAmount(response.getTotalAmount(""))
						.setTip(response.getTip(""))
						.setAcntLast4(response.getAcntLast4(""))
						.setAuthenticationCode(response.getAuthenticationCode())
						.setType(saleRequest.getPaymentType())
						.setReferenceId(response.getReferenceId())
						.setInvoiceId(response.getInvoiceNumber())
						.setReceipts(response.getRawReceipts())
						.setTransactionResponse(response)
						.setSuccess(response.getResultCode() == DejavooTransactionResponse.ResultCode.Succeded)
						.setErrorMessage(response.getMessage())
						.build();

				callback.onResponse(sale);
			}

			@Override
			public void onError(DejavooThrowable error) {
				callback.onError(error);
			}
		});
	}

	/**
	 * The earlier sale is identified by its reference id, card last four digits and invoice id,
	 * with the invoice id sent as the ticker number. The amount is the earlier sale's stored
	 * amount and the tip is the new value. sendTransactionRequest fills in the credentials.
	 */
	public void processTipAdjustRequest(final DejavooResponseSale previousSale, double tip, final IRequestCallback<DejavooResponseSale> callback) {
		DejavooTransactionRequest request = new DejavooTransactionRequest();
		request.setPaymentType(previousSale.getType());
		request.setTransactionType(DejavooTransactionType.TipAdjust);
		request.setAmount(previousSale.getAmount());
		request.setTip((float) tip);
		request.setReferenceId(previousSale.getReferenceId());
		request.setAcntLast4(previousSale.getAcntLast4());
		request.setTickerNumber(previousSale.getInvoiceId());


		sendTransactionRequest(request, new IRequestCallback<DejavooTransactionResponse>() {
			@Override
			public void onResponse(DejavooTransactionResponse response) {
				// Unlike a sale, the identifying fields are copied from previousSale. Only the
				// amounts, receipts and outcome come from the new response.
				DejavooResponseSale sale = DejavooResponseSale.builder()
						.setAmount(response.getTotalAmount(""))
						.setTip(response.getTip(""))
						.setAcntLast4(previousSale.getAcntLast4())
						.setAuthenticationCode(previousSale.getAuthenticationCode())
						.setType(previousSale.getType())
						.setReferenceId(previousSale.getReferenceId())
						.setInvoiceId(previousSale.getInvoiceId())
						.setReceipts(response.getRawReceipts())
						.setTransactionResponse(response)
						.setSuccess(response.getResultCode() == DejavooTransactionResponse.ResultCode.Succeded)
						.setErrorMessage(response.getMessage())
						.build();

				callback.onResponse(sale);
			}

			@Override
			public void onError(DejavooThrowable error) {
				callback.onError(error);
			}
		});
	}

	/**
	 * Voids by the earlier sale's reference id and amount. The result's reference id comes from
	 * the void response, and its payment type comes from the earlier sale.
	 */
	public void processVoidRequest(final DejavooResponseSale previousSale, final IRequestCallback<DejavooResponseVoid> callback) {
		DejavooTransactionRequest request = new DejavooTransactionRequest();
		request.setPaymentType(previousSale.getType());
		request.setTransactionType(DejavooTransactionType.Void);
		request.setAmount(previousSale.getAmount());
		request.setReferenceId(previousSale.getReferenceId());


		sendTransactionRequest(request, new IRequestCallback<DejavooTransactionResponse>() {
			@Override
			public void onResponse(DejavooTransactionResponse response) {
				DejavooResponseVoid v = DejavooResponseVoid.builder()
						.setPaymentType(previousSale.getType())
						.setReceipts(response.getRawReceipts())
						.setRefId(response.getReferenceId())
						.setResponse(response)
						.setSuccess(response.getResultCode() == DejavooTransactionResponse.ResultCode.Succeded)
						.setErrorMessage(response.getMessage())
						.build();

				callback.onResponse(v);
			}

			@Override
			public void onError(DejavooThrowable error) {
				callback.onError(error);
			}
		});
	}

	/**
	 * Settles the batch with no amount. The parameter is "Force" when isForce is true and "Close"
	 * otherwise. Both receipt kinds are requested, and printing follows the settlement's receipt
	 * setting.
	 */
	public void processSettlementRequest(final DejavooRequestSettlement settlement, final IRequestCallback<DejavooResponseSettlement> callback) {
		DejavooTransactionRequest request = new DejavooTransactionRequest();
		request.setPaymentType(DejavooPaymentType.Batch);
		request.setTransactionType(DejavooTransactionType.Settle);
		if (settlement.isForce()) {
			request.setParameter("Force");
		} else {
			request.setParameter("Close");
		}

		request.setReceiptType(DejavooTransactionRequest.ReceiptType.Both);
		request.setPrintReceipt(settlement.getReceipt());
		request.setReferenceId(settlement.getRefId());


		sendTransactionRequest(request, new IRequestCallback<DejavooTransactionResponse>() {
			@Override
			public void onResponse(DejavooTransactionResponse response) {
				DejavooResponseSettlement se = DejavooResponseSettlement.builder()
						.setTransactionResponse(response)
						.setSuccess(response.getResultCode() == DejavooTransactionResponse.ResultCode.Succeded)
						.setErrorMessage(response.getMessage())
						.setExtData(response.getExtDatas())
						.build();

				callback.onResponse(se);
			}

			@Override
			public void onError(DejavooThrowable error) {
				callback.onError(error);
			}
		});
	}

	/**
	 * The amount is sent as given, with no tip added, unlike a sale. The invoice id goes out as
	 * text through String.valueOf.
	 */
	public void processPreAuthRequest(final DejavooRequestPreAuth preAuthRequest, final IRequestCallback<DejavooResponsePreAuth> callback) {
		DejavooTransactionRequest request = new DejavooTransactionRequest();
		request.setPaymentType(preAuthRequest.getType());
		request.setTransactionType(DejavooTransactionType.Auth);
		request.setAmount(preAuthRequest.getAmount());
		request.setReferenceId(preAuthRequest.getRefId());
		request.setSignatureCapable(true);
		request.setReceiptType(DejavooTransactionRequest.ReceiptType.Both);
		request.setPrintReceipt(preAuthRequest.getReceipt());
		request.setInvoiceNumber(String.valueOf(preAuthRequest.getInvoiceId()));


		sendTransactionRequest(request, new IRequestCallback<DejavooTransactionResponse>() {
			@Override
			public void onResponse(DejavooTransactionResponse response) {
				DejavooResponsePreAuth auth;
				try {
					auth = DejavooResponsePreAuth.builder()
							.setAmount(response.getTotalAmount(""))
							.setTip(response.getTip(""))
							.setAcntLast4(response.getAcntLast4(""))
							.setAuthenticationCode(response.getAuthenticationCode())
							.setType(preAuthRequest.getType())
							.setReferenceId(response.getReferenceId())
							.setInvoiceId(Integer.valueOf(response.getInvoiceNumber()))
							.build();
				} catch (NumberFormatException e) {
					callback.onError(new DejavooInvalidResponseException());
					return;
				}

				callback.onResponse(auth);
			}

			@Override
			public void onError(DejavooThrowable error) {
				callback.onError(error);
			}
		});
	}

	public void processCapturePreAuthRequest(final DejavooResponsePreAuth preAuth, double amount, double tip, DejavooTransactionRequest.ReceiptType receiptType, final IRequestCallback<DejavooResponseSale> callback) {
		DejavooTransactionRequest request = new DejavooTransactionRequest();
		request.setPaymentType(preAuth.getType());
		request.setTransactionType(DejavooTransactionType.Sale);
		// This second call replaces the Sale set just above, so the request goes out as a Capture.
		request.setTransactionType(DejavooTransactionType.Capture);
		request.setReferenceId(preAuth.getReferenceId());
		// Sends amount plus tip, so a capture of 50 with tip 5 sends 55 and tip 5.0. The
		// receiptType argument only controls printing; the returned receipt type is fixed at Both.
		request.setAmount(amount + tip);
		request.setSignatureCapable(true);
		request.setInvoiceNumber(String.valueOf(preAuth.getInvoiceId()));
		request.setAuthenticationCode(preAuth.getAuthenticationCode());
		request.setAcntLast4(preAuth.getAcntLast4());
		request.setTip((float) tip);
		request.setReceiptType(DejavooTransactionRequest.ReceiptType.Both);
		request.setPrintReceipt(receiptType);


		sendTransactionRequest(request, new IRequestCallback<DejavooTransactionResponse>() {
			@Override
			public void onResponse(DejavooTransactionResponse response) {
				DejavooResponseSale sale = DejavooResponseSale.builder()
						.setAmount(response.getTotalAmount(""))
						.setTip(response.getTip(""))
						.setAcntLast4(response.getAcntLast4(""))
						.setAuthenticationCode(response.getAuthenticationCode())
						.setType(preAuth.getType())
						.setReferenceId(response.getReferenceId())
						.setInvoiceId(response.getInvoiceNumber())
						.setReceipts(response.getRawReceipts())
						.setTransactionResponse(response)
						.setSuccess(response.getResultCode() == DejavooTransactionResponse.ResultCode.Succeded)
						.setErrorMessage(response.getMessage())
						.build();

				callback.onResponse(sale);
			}

			@Override
			public void onError(DejavooThrowable error) {
				callback.onError(error);
			}
		});
	}

	public void getTransactions(DejavooPaymentType type, final int start, final int count, final IRequestCallback<DejavooResponseTransactionRecords> callback) {
		// The end index is inclusive, so start 10 with count 5 requests records 10 through 14. A
		// count of 0 gives an end of start minus 1.
		String message = this.getTransactionRecordsConvertor.serialize(this.socketManager.getTpn(), type, this.socketManager.getRegisterId(), this.socketManager.getAuthKey(), start, (start + count - 1));
		logger.d("[TERMINAL] Get transactions: %s", maskAuthKey(message));

		this.socketManager.sendPacket(
				IDejavooTransport.SPinType.Transaction,
				message,
				new ITransportCallback() {
					@Override
					public void onResponse(String message) {
						logger.d("[TERMINAL] Received response: %s", message);
						DejavooResponseTransactionRecords response = (DejavooResponseTransactionRecords) DejavooTerminal.this.getTransactionRecordsConvertor.deserialize(message);
						if (response != null) {
							// Records are numbered in list order starting at start, so start 10
							// gives 10, 11, 12 and so on. This overwrites whatever number the
							// parser set.
							int i = start;
							for (DejavooTransactionRecord record : response.getRecords()) {
								record.setTransNumber(i++);
							}
							callback.onResponse(response);
						} else {
							logger.e(new DejavooInvalidResponseException(), "[TERMINAL] SPIN response is invalid");
							callback.onError(new DejavooInvalidResponseException());
						}
					}

					@Override
					public void onError(DejavooThrowable error) {
						logger.e(error, "[TERMINAL] SPIN request failed");
						callback.onError(error);
					}
				}
		);
	}

	/**
	 * Queries the status of a past transaction by reference id and invoice number, with the
	 * signature step bypassed, and returns the raw transaction response to the caller.
	 */
	public void getTransaction(final String tpn, final DejavooRequestTransactionRecord record, final IRequestCallback<DejavooTransactionResponse> callback) {
		DejavooTransactionRequest req = new DejavooTransactionRequest();
		req.setPaymentType(record.getPaymentType());
		req.setTransactionType(DejavooTransactionType.Status);
		req.setReferenceId(record.getRefId());
		req.setSignatureCapable(true);
		req.setInvoiceNumber(record.getInvoiceId());
		req.setReceiptType(record.getReturnReceipt());
		req.setPrintReceipt(record.getPrintReceipt());
		req.setOnBypassSignature();
		// The transaction number is sent only when it is positive; zero or a negative value leaves
		// it unset.
		if(record.getTransNum() > 0){
			req.setTransNum(record.getTransNum());
		}
		req.setTpn(tpn);
		sendTransactionRequest(req, callback);
	}

	// Keeps the authentication key out of log output
	private String maskAuthKey(String message) {
		String authKey = this.socketManager.getAuthKey();
		// A null message is returned as is. When the auth key is null or empty, nothing is masked.
		if (message == null || isNullOrEmpty(authKey)) {
			return message;
		}
		// Every occurrence of the key text is replaced, including any that appear outside the
		// AuthKey element.
		return message.replace(authKey, "****");
	}

	/**
	 * True for null or "", and false for anything else, including whitespace such as " ".
	 */
	static boolean isNullOrEmpty(String str) {
		return !(str != null && !str.isEmpty());
	}
}
