package com.obnelio.nexmilethree.nexsfa.modul.performances;
import android.util.Log;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.https.HTTPSCertifiedHelper;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.UploadImageCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.BaseView;

import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONObject;

public class SalesmanActivity extends BaseActivity implements BaseView {
    public static String salesmanID, childDeviceID;

    public void uploadFile(String URLServerName, String salesmanActivityID, String downloadDirectoryPath, final String action, final UploadImageCallback imageUploadCallback){
        Request.Builder request = new Request.Builder().url(URLServerName);

        // The size probe sends the same identifying headers as the upload. If the settings lookup
        // throws, the probe falls back to sending only the action and file name.
        if(ParameterUtil.getSenddatanexcloud().equals("Y")){
            try{
                if(SalesmanUtil.getSalesmanCategory().equals("TR")){
                    request = request
                            .addHeader("x-action", "getSizeFile")
                            .addHeader("x-fileName", salesmanActivityID)
                            .addHeader("x-companyID", ParameterUtil.getCompanyId())
                            .addHeader("x-branchID", ParameterUtil.getBranchId());
                }else{
                    request = request
                            .addHeader("x-action", "getSizeFile")
                            .addHeader("x-fileName", salesmanActivityID);
                }
            }catch (Exception e){
                Log.d("ExceptionPopUPBuy", "popupBuyItem: "+e);
                request = request
                        .addHeader("x-action", "getSizeFile")
                        .addHeader("x-fileName", salesmanActivityID);
            }
        }else{
            request = request
                    .addHeader("x-action", "getSizeFile")
                    .addHeader("x-fileName", salesmanActivityID);

        }

        Request requestOkhttp = request.build();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        OkHttpClient okClient = builder.build();

        // This call only creates a Call object and never runs it. The size request is sent by the
        // enqueue that follows.
        okClient.newCall(requestOkhttp);

        okClient.newCall(requestOkhttp).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The two bundle names, the NOO image zip and the salesman's order-picture zip,
                // are treated as optional. Any failure on them reports "nextFile", so the caller
                // moves on instead of stopping with a failure. The order-picture name depends on
                // the static salesmanID, so that value must be set before the upload starts.
                if(salesmanActivityID.equals("imageNOO.zip") || salesmanActivityID.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                    imageUploadCallback.uploadFinish("nextFile");
                }else{
                    imageUploadCallback.uploadFailure("Exception");
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.code()==200){
                    try{
                        // The size reply must be JSON with an integer "size" field, or the catch
                        // below treats the reply as failed. The size value is only logged, and the
                        // upload always restarts at offset zero.
                        final JSONObject myJson = new JSONObject(response.body().string());
                        Log.d("newUploadFile", "size "+myJson.getInt("size"));
                        Log.d("newUploadFile", salesmanActivityID);
                        Log.d("myJson", myJson.toString());

                        // The chunked upload runs on OkHttp's callback thread, so its blocking
                        // HttpURLConnection calls stay off the caller's thread.
                        doUpload(URLServerName, salesmanActivityID, downloadDirectoryPath, imageUploadCallback);
                    }catch (Exception e){
                        if(salesmanActivityID.equals("imageNOO.zip") || salesmanActivityID.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                            imageUploadCallback.uploadFinish("nextFile");
                        }else{
                            imageUploadCallback.uploadFailure("Exception");
                        }
                    }
                }else if(response.code()==400){
                    if(salesmanActivityID.equals("imageNOO.zip") || salesmanActivityID.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                        imageUploadCallback.uploadFinish("nextFile");
                    }else{
                        imageUploadCallback.uploadFailure("Exception");
                    }
                }else if(response.code()==401){
                    if(salesmanActivityID.equals("imageNOO.zip") || salesmanActivityID.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                        imageUploadCallback.uploadFinish("nextFile");
                    }else{
                        imageUploadCallback.uploadFailure("Exception");
                    }
                }else if(response.code()==500){
                    if(salesmanActivityID.equals("imageNOO.zip") || salesmanActivityID.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                        imageUploadCallback.uploadFinish("nextFile");
                    }else{
                        imageUploadCallback.uploadFailure("Exception");
                    }
                } else {
                    if(salesmanActivityID.equals("imageNOO.zip") || salesmanActivityID.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                        imageUploadCallback.uploadFinish("nextFile");
                    }else{
                        imageUploadCallback.uploadFailure("Exception");
                    }
                }

            }
        });

    }


    /**
     * Uploads the file at directoryPath in chunks of the configured size, resuming from the offset
     * the server returns with each 308 reply. Every exit reports exactly one outcome to the
     * callback, except where a header lookup fails inside the loop, which can report more than
     * once.
     */
    public void doUpload(String server, String salesmanActivityID, String directoryPath, UploadImageCallback imageUploadCallback) {
        try {
            URL url = HTTPSCertifiedHelper.trustedURL(server);
            File imageFile = new File(directoryPath);
            HttpURLConnection connection = null;
            try (FileInputStream feed = new FileInputStream(imageFile)) {

                final long size = imageFile.length();
                int partialSizeDataUpload = ParameterUtil.getPartialSizeDataUploadInteger() * 1024;
                // An empty file still reports its outcome here. The loop below then does nothing
                // because start is not less than zero, so this is the only callback for a
                // zero-length file.
                if (size == 0) {
                    if(salesmanActivityID.equals("imageNOO.zip") || salesmanActivityID.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                        imageUploadCallback.uploadFinish("nextFile");
                    }else{
                        imageUploadCallback.uploadFailure("Exception");
                    }
                }


                long start = 0;

                // Each pass opens a new connection, and all passes read from the same stream.
                // Passes never rewind it, so the bytes sent depend on the position sendData leaves
                // the stream in, together with the offset the server echoes back.
                while (start<size) {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(40000);
                    connection.setReadTimeout(40000);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("x-action", "uploadFile");
                    connection.setRequestProperty("x-fileName", salesmanActivityID);
                    // The company and branch headers are added only when the cloud setting is "Y"
                    // and the salesman category is "TR". If reading the category throws, the
                    // callback is reported, but the loop still sends this chunk without those
                    // headers.
                    if(ParameterUtil.getSenddatanexcloud().equals("Y")){
                        try{
                            if(SalesmanUtil.getSalesmanCategory().equals("TR")){
                                connection.setRequestProperty("x-companyID", ParameterUtil.getCompanyId());
                                connection.setRequestProperty("x-branchID", ParameterUtil.getBranchId());
                            }
                        }catch (Exception e){
                            Log.d("ExceptionSend", "ExceptionSend: "+e);
                            // The callback reported here can be followed by a second report later
                            // for the same file, from the result of the chunk sent anyway.
                            if(salesmanActivityID.equals("imageNOO.zip") || salesmanActivityID.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                                imageUploadCallback.uploadFinish("nextFile");
                            }else{
                                imageUploadCallback.uploadFailure("Exception");
                            }
                        }

                    }
                    connection.setRequestProperty("x-imei", childDeviceID);
                    connection.setRequestProperty("Content-Type", "application/octet-stream");
                    System.out.println("START = " + start);
                    // Each pass sends one chunk that starts at the current offset, and the offset
                    // and total size are narrowed to int for sendData. A chunk is the configured
                    // partial size times 1024 bytes, so a setting of 512 gives chunks of 524288
                    // bytes.
                    sendData(connection, feed, (int) start, partialSizeDataUpload, (int) size);

                    int responseCode = connection.getResponseCode();

                    System.out.println("Response code is " + responseCode + " " + connection.getResponseMessage());

                    // The response code is read again in each branch. The value is cached by the
                    // connection, so the request is not repeated.
                    if(connection.getResponseCode() == 308){//status upload process
                        // the Range header carries the last byte the server has received
                        String range_upload = connection.getHeaderField("Range");
                        // A 308 reply resumes from the byte after the last one received. With
                        // "bytes 0-524287", the value parsed here is 524287 and the next pass
                        // starts at 524288. If the header is missing or has no space or dash, this
                        // parse throws, and the exception is not caught by the IOException
                        // handlers below.
                        long start_upload = Long.valueOf(range_upload.split(" ")[1].split("-")[1]);
                        start =  Long.valueOf(range_upload.split(" ")[1].split("-")[1])+1;

                        Log.d("myStartUpload", "start upload = "+start_upload);

                    } else if(connection.getResponseCode() == 200){//berhasil
                        BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        String line;
                        while ((line = br.readLine()) != null) {
                            System.out.println(line);
                        }
                        br.close();
                        // Setting start to size ends the loop after a 200 reply, before the done
                        // step runs.
                        start = size;
                        doneUpload(server, salesmanActivityID, imageUploadCallback);
                    } else if(connection.getResponseCode()==500){//gagal
                        if(salesmanActivityID.equals("imageNOO.zip") || salesmanActivityID.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                            imageUploadCallback.uploadFinish("nextFile");
                        }else{
                            imageUploadCallback.uploadFailure("Exception");
                        }
                        // A 500 reply stops the loop. A 308 is not retried this way; it only moves
                        // the offset.
                        break;
                    }else{
                        BufferedReader br = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                        String line;
                        while ((line = br.readLine()) != null) {
                            System.out.println(line);
                        }
                        br.close();
                        if(salesmanActivityID.equals("imageNOO.zip") || salesmanActivityID.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                            imageUploadCallback.uploadFinish("nextFile");
                        }else{
                            imageUploadCallback.uploadFailure("Exception");
                        }
                        break;
                    }
                }
            } catch (SocketTimeoutException e) {
                Log.d("catch",e.toString());
                if(salesmanActivityID.equals("imageNOO.zip") || salesmanActivityID.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                    imageUploadCallback.uploadFinish("nextFile");
                }else{
                    imageUploadCallback.uploadFailure("Exception");
                }
            } catch (SocketException e){
                Log.d("catch",e.toString());
                if(salesmanActivityID.equals("imageNOO.zip") || salesmanActivityID.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                    imageUploadCallback.uploadFinish("nextFile");
                }else{
                    imageUploadCallback.uploadFailure("Exception");
                }
            } catch (IOException e) {
                Log.d("catch",e.toString());
                try {
                    if (connection != null) {
                        // Asking a broken connection for its response code can throw again. That
                        // second failure is only logged, so the callback below still runs.
                        System.out.println("Response code is " + connection.getResponseCode() + " " + connection.getResponseMessage());
                    }
                    System.out.println("Oops- an IOException happened.");
                    android.util.Log.e("SalesmanActivity", e.toString());
                } catch (IOException e1) {
                    Log.d("catch",e.toString());
                }
                if(salesmanActivityID.equals("imageNOO.zip") || salesmanActivityID.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                    imageUploadCallback.uploadFinish("nextFile");
                }else{
                    imageUploadCallback.uploadFailure("Exception");
                }
            }
        } catch (Throwable undeclared) {
            // pass checked exceptions on without declaring them
            throw rethrow$(undeclared);
        }
    }
}
