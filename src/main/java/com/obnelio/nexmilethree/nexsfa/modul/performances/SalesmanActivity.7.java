package com.obnelio.nexmilethree.nexsfa.modul.performances;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturdModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturhModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.https.HTTPSCertifiedHelper;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.PauseJobPocess;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.UploadImageCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.BaseView;

import com.obnelio.nexmilethree.nexsfa.util.CompressFile;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.ND6Parser;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.gps.GPSTracker;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackString;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings({ "unchecked", "deprecation" })
public class SalesmanActivity extends BaseActivity implements BaseView {

	private final static String TAG = SalesmanActivity.class.getSimpleName();
	public static String salesmanID;
	public static String childDeviceID;
	String string_lat;
	String string_long;

	ArrayList<OrderhModel> orderhArrayList;
	List<OrderdModel> orderdList;
	List<ReturhModel> returhList;
	ArrayList<ReturdModel> returdArrayList;
	ND6Parser parser;
	String ipkirim = "";

	Integer RESUME_COUNTER;

	// Uploads the NOO photo archive in chunks, resuming from where the server says it stopped. The
	// bytes always come from NX2OUTPUT/NOO_PHOTO/imageNOO.zip; fileName only sets the x-fileName
	// header and picks the callback outcome.
	public void doUpload(String url, String fileName, final UploadImageCallback callback) {
		try {
			String filepath = FileUtil.getAbsoluteFile(this, "/NX2OUTPUT/NOO_PHOTO/", "imageNOO.zip").getAbsolutePath();
			URL uploadUrl = HTTPSCertifiedHelper.trustedURL(url);
			File file = new File(filepath);
			HttpURLConnection connection = null;
			try (FileInputStream input = new FileInputStream(file)) {

				long total = file.length();
				// The parameter is in kilobytes. For example, 512 gives 524288 bytes per request.
				int partialsize = ParameterUtil.getPartialSizeDataUploadInteger() * 1024;
				if (total == 0) {
					// An empty archive counts as nothing to send. Only imageNOO.zip and
					// NXORDERPICTURE<salesmanID>.zip report "nextFile" so the chain moves on; any
					// other name reports a failure. With total 0 the loop below never runs.
					if (fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE" + salesmanID + ".zip")) {
						callback.uploadFinish("nextFile");
					} else {
						callback.uploadFailure("Exception");
					}
				}
				long start = 0;
				// Each pass opens a new connection and sends one chunk. The stream is read in
				// order, so the chunk sent is whatever follows the last read, and start only
				// labels its Content-Range.
				while (start < total) {
					connection = (HttpURLConnection) uploadUrl.openConnection();
					connection.setConnectTimeout(40 * 1000);
					connection.setReadTimeout(40 * 1000);
					connection.setDoOutput(true);
					connection.setRequestProperty("x-action", "uploadFile"
					);
					connection.setRequestProperty("x-fileName", fileName
					);

					// Company and branch headers are added only for nexcloud sending with salesman
					// category TR. If looking them up throws, the callback fires but the chunk is
					// still sent.
					if (ParameterUtil.getSenddatanexcloud().equals("Y")) {
						try {
							if (SalesmanUtil.getSalesmanCategory().equals("TR")) {
								connection.setRequestProperty("x-companyID", ParameterUtil.getCompanyId());
								connection.setRequestProperty("x-branchID", ParameterUtil.getBranchId());
							}
						} catch (Exception e) {
							Log.d("ExceptionSend", "ExceptionSend: " + e);
							if (fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE" + salesmanID + ".zip")) {
								callback.uploadFinish("nextFile");
							} else {
								callback.uploadFailure("Exception");
							}

						}
					}

					connection. setRequestProperty("x-imei", childDeviceID);
					connection.setRequestProperty("Content-Type", "application/octet-stream"
					);

					System.out.println("START = "+start);


					sendData(connection, input, (int) start, partialsize,(int) total);
					System.out.println("Response code is "
							+ connection.getResponseCode() + " "
							+ connection.getResponseMessage());

					// A 308 means the server kept part of the file. The Range header is read as
					// "<unit> <first>-<last>"; "bytes 0-524287" gives a next start of 524288.
					if (connection.getResponseCode() == 308){
						////LANJUT

						// the server reports the last received byte in the Range header; resume after it
						String[] streRange = connection.getHeaderField("Range").split(" ");
						String[] strRange = streRange[1].split("-");
						// This throws if the header is missing or lacks the space or dash. The
						// outer catch then turns that into an exception.
						start = Long.valueOf(strRange[1]);
						Log.d("myStartUpload", "start upload = "+start);
						start++;
						continue;
					} else if(connection.getResponseCode() == 200) {

						//SELESAI

						InputStream is = connection.getInputStream();

						BufferedReader in = new BufferedReader(
								new InputStreamReader(is));

						String inputLine;
						while ((inputLine = in.readLine()) != null) {
							System.out.println(inputLine);
						}
						in.close();


						// The file is finished only after the separate doneUpload request. The
						// loop stops here either way, and that request reports the result.
						doneUpload(url, fileName, callback);
						break;

					} else {
						//GAGAL

						if (connection.getResponseCode() == 500){

							if (fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE" + salesmanID + ".zip")) {
								callback.uploadFinish("nextFile");
							} else {
								callback.uploadFailure("timeout");
							}
							break;

						}

						BufferedReader in = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
						String inputLine;
						while ((inputLine = in.readLine()) != null)
							System.out.println(inputLine);
						in.close();



						if (fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE" + salesmanID + ".zip")) {
							callback.uploadFinish("nextFile");
						} else {
							callback.uploadFailure("timeout");
						}

						break;
					}


				}
			}
			catch(SocketTimeoutException e)
			{
				Log.d("catch", e.toString());
				if (fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE" + salesmanID + ".zip")) {
					callback.uploadFinish("nextFile");
				} else {
					callback.uploadFailure("timeout");
				}
			}
			catch (SocketException e)
			{
				Log.d("catch", e.toString());
				if (fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE" + salesmanID + ".zip")) {
					callback.uploadFinish("nextFile");
				} else {
					callback.uploadFailure("timeout");
				}

			}
			catch (IOException e) {
				try {
					Log.d("catch", e.toString());

					// connection is only set once a chunk was attempted, so it stays null if
					// opening the file failed.
					if (connection != null)
					System.out.println("Response code is "
							+ connection.getResponseCode() + " "
							+ connection.getResponseMessage());

					System.out.println("Oops- an IOException happened.");
					Log.e("SalesmanActivity", e.toString());
					if (fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE" + salesmanID + ".zip")) {
						callback.uploadFinish("nextFile");
					} else {
						callback.uploadFailure("timeout");
					}
				} catch (IOException e2) {
					Log.d("catch", e.toString());
					if (fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE" + salesmanID + ".zip")) {
						callback.uploadFinish("nextFile");
					} else {
						callback.uploadFailure("timeout");
					}
				}
			}
		} catch (Throwable undeclared$) {
			// Checked throwables from the outer block leave through rethrow$ instead of being
			// declared.
			throw rethrow$(undeclared$);
		}

	}

	// Reads up to partialsize bytes from the stream's current position and writes them as one
	// Content-Range body. It returns the number of bytes sent. Example: start 524288, 475712 bytes
	// read, total 1000000 gives "bytes 524288-999999/1000000".
	public static int sendData(HttpURLConnection conn, FileInputStream is, int start, int partialsize, int total) throws IOException {
			byte[] buffer = new byte[partialsize];
			int count = is.read(buffer, 0, partialsize);
			// If the stream is already at its end, read returns -1, which makes count negative.
			long end = ((long) start + count) - 1;
		// This clamps end to the last byte index and shrinks count to match. It is kept in long to
		// avoid int overflow on the sum.
		if (end > total){
			end = total - 1;
			count = (int) ((end - Long.valueOf(String.valueOf(start))) + 1);
		}
			conn.setRequestProperty("Content-Range", "bytes " + start + "-" + end + "/" + total);
			DataOutputStream output = new DataOutputStream(
					conn.getOutputStream());
			output.write(buffer, 0, count);
			output.close();
			return count;
	}

	// Tells the server the chunks for fileName are complete. The callbacks run on an OkHttp
	// background thread, not the UI thread.
	public void doneUpload(String url, final String fileName, final UploadImageCallback uploadImageCallback) {

		Request request = new Request.Builder()
				.url(url)
				.addHeader("x-action", "doneUpload")
				.addHeader("x-fileName", fileName)
				.build();

		OkHttpClient.Builder builder = new OkHttpClient.Builder()
				.readTimeout(30, TimeUnit.SECONDS)
		;

		builder.build().newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				Log.d("ferdi", "done upload : " + e.toString());
				if (fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE" + salesmanID + ".zip")) {
					uploadImageCallback.uploadFinish("nextFile");
				} else {
					uploadImageCallback.uploadFailure("Exception");
				}
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				Log.d("ferdi", "done upload : " + response.code());
				if (fileName.contains("NXORDER")) {
					CompressFile.deleteFile(FileUtil.getAbsoluteFile(SalesmanActivity.this, "/NX2OUTPUT", fileName).getAbsolutePath());
				} else if (fileName.contains("NXPICOS")) {
					CompressFile.deleteFile(FileUtil.getAbsoluteFile(SalesmanActivity.this, "/NX2OUTPUT", fileName).getAbsolutePath());
				}
				uploadImageCallback.uploadFinish("done upload");


			}
		});
	}

	// Asks for confirmation, then starts the send. Only the positive button does anything.
	private void salesmanSendData(){
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				switch (which){
					case DialogInterface.BUTTON_POSITIVE:
						try {
							GPSTracker gpsTracker = new GPSTracker(SalesmanActivity.this);
							string_lat = String.valueOf(gpsTracker.getLatitude());
							string_long = String.valueOf(gpsTracker.getLongitude());
							showLoading("Memuat, Mohon Tunggu...", false);
							// This resets the resume count and marks a job as active before any
							// upload starts.
							RESUME_COUNTER = 0;
							PauseJobPocess.activeJobProcess(SalesmanActivity.this);
							Log.d(TAG, "Kirim Data");
							// "Y" sends both the detail upload and the nexcloud files. "N" sends
							// to ND6, plus the detail upload when sync is enabled. Any other value
							// sends nothing.
							if (ParameterUtil.getSenddatanexcloud().equals("Y")) {
								Log.d(TAG, "NEXCHIEF & FTP");
								new NexcloudUploadDetailsSalesman().execute();
								UPLOAD_FILE_TO_NEXCLOUD(true);
							} else {
								if (ParameterUtil.getSenddatanexcloud().equals("N")) {
									if (ParameterUtil.getSyncNexcloud().equals("Y")) {
										Log.d(TAG, "NEXCHIEF");
										new NexcloudUploadDetailsSalesman().execute();
									}
									Log.d(TAG, "ND6");
									// Checks the main server first, then the local IP if the reply
									// lacks "OK". ipkirim records which one answered before
									// UPLOAD_TO_ND6 runs.
									parser.newBacaUrlCheckConnection(SalesmanActivity.this, NexmileConst.Api.getIpServer(ParameterUtil.getIpServer()) + "/nexdist/NexileDataInterchange?action=checkconnection", new VolleyCallbackString() {
										@Override
										public void onSuccess(String result) {
											if (result.contains("OK")) {
												ipkirim = ParameterUtil.getIpServer();
												UPLOAD_TO_ND6(true);
											} else {
												new ND6Parser().newBacaUrlCheckConnection(SalesmanActivity.this, NexmileConst.Api.getIpServer(ParameterUtil.getIplocal()) + "/nexdist/NexileDataInterchange?action=checkconnection", new VolleyCallbackString() {
													@Override
													public void onSuccess(String result) {
														if (result.contains("OK")) {
															ipkirim = ParameterUtil.getIplocal();
															UPLOAD_TO_ND6(true);
														} else {
															Helper.pesan(SalesmanActivity.this, "Tidak dapat Mengirim, IP Salah");
														}

													}

													@Override
													public void onFailure(VolleyError volleyError) {
														Helper.pesan(SalesmanActivity.this, "Tidak dapat Mengirim, IP Salah");
													}
												});
											}
										}

										@Override
										public void onFailure(VolleyError volleyError) {
											// If the main server check errors outright, the local
											// IP is used without checking it first.
											ipkirim = ParameterUtil.getIplocal();
											UPLOAD_TO_ND6(true);
										}
									});
								}
							}
						}catch (Exception e){
							Log.e("SalesmanActivity", e.toString());
						}
						break;

					case DialogInterface.BUTTON_NEGATIVE:
						break;
				}



			}
		};

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle("")
				.setIcon(R.drawable.ic_launcher)
				.setMessage("Mengirim Semua Data ke Server ?")
				.setPositiveButton("Ya",dialogClickListener)
				.setNegativeButton("Tidak",dialogClickListener)
				.show();


	}

	// Builds the order lines for the header at iterator. Only the header's date is used from it,
	// with dashes removed, so "yyyy-mm-dd" becomes "yyyymmdd" after the sales order number. Every
	// detail in orderdList is included.
	private String buildFeedOrder(int iterator, String taxCodeDefault, String endLine) {
		String date = orderhArrayList.get(iterator).getTanggal();
		String nomorOrder = date.replaceAll("-", "");
		String feed = "";
		String isVoucher = "";
		// Each new line is put in front of the ones already built. The result therefore lists
		// details in reverse order, and each line ends with endLine.
		for (int j = 0; j < orderdList.size(); j++) {
			// The voucher flag is filled only for the "~END^" terminator; otherwise that field
			// stays empty.
			if (endLine.equals("~END^")) {
				isVoucher = orderdList.get(j).getIsVoucher();
			}
			// The line discount appears twice in each line, once after the selling price and once
			// before LineDiscount2. The receiving field order depends on both positions.
			feed = ParameterUtil.getCompanyId() + "~" + ParameterUtil.getBranchId() + "~" + orderdList.get(j).getSalesNomorOrder() + nomorOrder + "~"
					+ orderdList.get(j).getProductID() + "~" + orderdList.get(j).getProductName() + " " + taxCodeDefault + "~" + orderdList.get(j).getUom1() + "~"
					+ orderdList.get(j).getUom2() + "~" + orderdList.get(j).getUom3() + "~" + orderdList.get(j).getUom4() + "~" + orderdList.get(j).getUom1qty() + "~"
					+ orderdList.get(j).getUom2qty() + "~" + orderdList.get(j).getUom3qty() + "~" + orderdList.get(j).getUom4qty() + "~"
					+ orderdList.get(j).getSellingPrice() + "~" + orderdList.get(j).getLineDiscount() + "~" + orderdList.get(j).getFreeGood() + "~"
					+ orderdList.get(j).getPonumber() + "~" + orderdList.get(j).getIdOrder() + "~" + orderdList.get(j).getDiskonnota1() + "~"
					+ orderdList.get(j).getDiskonnota2() + "~" + orderdList.get(j).getDiskonnota3()+ "~" +
					orderdList.get(j).getLineDiscount() + "~" +
					orderdList.get(j).getLineDiscount2() + "~" +
					orderdList.get(j).getLineDiscount3() + "~" +
					orderdList.get(j).getLineDiscount4() + "~" +
					orderdList.get(j).getLineDiscount5() + "~" + isVoucher+ endLine + feed;
		}

		return feed;
	}

	// Builds the same reversed, endLine-terminated lines for return details, with the return
	// header's date without dashes.
	private String buildFeedRetur(int iterator, String endLine) {
		String date = returhList.get(iterator).getTanggal();
		String nomorOrder = date.replaceAll("-", "");
		String feed = "";
		for (int j = 0; j < returdArrayList.size(); j++) {
			feed = ParameterUtil.getCompanyId() + "~" + ParameterUtil.getBranchId() + "~" + returdArrayList.get(j).getSalesNomorRetur() + nomorOrder + "~" + returdArrayList.get(j).getProductID() + "~"
					+ returdArrayList.get(j).getProductName() + "~" + returdArrayList.get(j).getUom1() + "~" + returdArrayList.get(j).getUom2() + "~"
					+ returdArrayList.get(j).getUom3() + "~" + returdArrayList.get(j).getUom4() + "~" + returdArrayList.get(j).getUom1qty() + "~"
					+ returdArrayList.get(j).getUom2qty() + "~" + returdArrayList.get(j).getUom3qty() + "~" + returdArrayList.get(j).getUom4qty() + "~"
					+ returdArrayList.get(j).getSellingPrice() + "~" + returdArrayList.get(j).getLineDiscount() + "~" + returdArrayList.get(j).getFreeGood() + "~"
					+ returdArrayList.get(j).getPonumber() + endLine + feed;
		}

		return feed;
	}

	// Toasts must be shown on the UI thread. This wrapper lets network callbacks call it directly.
	private void showMessageToast(final String pesan) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(getApplicationContext(), pesan, Toast.LENGTH_LONG).show();
			}
		});
	}



}
