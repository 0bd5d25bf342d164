/*
 * Downloads a product image on a background thread, reports it to a CallbackImageView and saves it
 * to the disk cache through ManagerCacheImage. The URL is assembled in onPreExecute and fetched
 * and decoded in doInBackground. The result is then delivered in onPostExecute on the UI thread,
 * where a null bitmap counts as failure.
 */
package com.obnelio.nexmilethree.nexsfa.util.view.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageDownloadTask extends AsyncTask<String,  Void, Bitmap> {

    private Context context;
    private String principalProductCode;
    private CallbackImageView callbackImageView;

    private String PHOTOS_BASE_URL;

    public ImageDownloadTask(Context context, String principalProductCode, CallbackImageView callbackImageView){
        this.context = context;
        this.principalProductCode = principalProductCode;
        this.callbackImageView = callbackImageView;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Built from the principal ID and the code passed to the constructor, before
        // doInBackground runs.
        PHOTOS_BASE_URL = "http://cdn04.example/products/"+ ParameterUtil.getPrincipalID()+"/"+principalProductCode+".png";
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // execute must be given at least one string. This code, not the constructor's, becomes the
        // cache key in onPostExecute, while the URL has already been built.
        principalProductCode=params[0];
        String photoUrl = PHOTOS_BASE_URL;
        InputStream input = null;
        try {
            input = (InputStream) new URL(photoUrl).getContent();
            // decodeStream returns null for data it cannot decode, which onPostExecute treats as a
            // failure just like a network error.
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            Log.e("ERROR", e.toString());
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    Log.e("ERROR", e.toString());
                }
            }
        }
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        try {
            if (result == null){
                callbackImageView.onFailed();
            }else {
                callbackImageView.onSuccessGet(result);
                ManagerCacheImage.putBitmap(context,principalProductCode,result);
            }
        }catch (Exception e){
            callbackImageView.onFailed();
            Log.e("ERROR", e.toString());
        }
    }
}
