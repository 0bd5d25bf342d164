/*
 * Row for the photo check-in step. It derives a fixed image file name from the salesman and
 * customer and launches the device camera to write a full-size photo to that file under
 * NX2OUTPUT/NXDOCPICTURE. It shows a preview of whatever file is there. After the camera returns,
 * the adapter's photoTaken reaches onResult, which updates the visit record through VisitDao and
 * reloads the preview. When a photo decodes, the holder marks resultCheckin as having a photo and
 * passes it to the callback.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerVisitModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype.CallbackResultCheckin;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype.ResultCheckin;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;

import java.io.File;
import java.io.IOException;

public class CameraViewHolder extends RecyclerView.ViewHolder {

    private Activity activity;
    /**
     * The shared check-in result the adapter handed over at creation; onPhotoTaken sets its photo
     * flag.
     */
    private ResultCheckin resultCheckin;
    private TempModel tempModel;
    private CustomerVisitModel customerVisit;
    private CallbackResultCheckin callbackResultCheckin;
    private OrientationEventListener orientationListener;
    private VisitDao visitDao;

    private ImageView ivCamera;
    private LinearLayout llCamera;

    private String strImageName;
    private String path;
    private String mCurrentPhotoPath;
    private int THRESHOLD = 20;
    private String path2;

    public CameraViewHolder(@NonNull View itemView, Activity activity, CustomerVisitModel customerVisit, TempModel tempModel, ResultCheckin resultCheckin,
                            CallbackResultCheckin callbackResultCheckin) {
        super(itemView);

        this.activity = activity;
        this.resultCheckin = resultCheckin;
        this.tempModel = tempModel;
        this.customerVisit = customerVisit;
        this.callbackResultCheckin = callbackResultCheckin;
        visitDao = new VisitDao(activity);

        ivCamera = itemView.findViewById(R.id.ivCamera);
        llCamera = itemView.findViewById(R.id.llCamera);

        final ImageView imageViewTransparent = (ImageView) itemView.findViewById(R.id.transparent_image);

        // The transparent overlay stops the scrolling parent from taking over drags while a finger
        // is down on it, and releases that hold when the finger lifts.
        imageViewTransparent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow the parent to intercept touch events.
                        imageViewTransparent.getParent().requestDisallowInterceptTouchEvent(true);
                        // Returning false leaves the event to the view's own touch handling once
                        // the parent has been blocked.
                        return false;

                    case MotionEvent.ACTION_UP:
                        // Allow the parent to intercept touch events.
                        imageViewTransparent.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        imageViewTransparent.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;

                    default:
                        // Other actions, such as cancel, are consumed without changing the
                        // parent's intercept state.
                        return true;
                }
            }
        });

        try {

            // Creates the picture folder up front so the camera app has somewhere to write when it
            // is launched.
            File path = FileUtil.getAbsoluteFolder(activity, File.separator + "NX2OUTPUT" + File.separator + "NXDOCPICTURE");

            if (!path.exists())
                path.mkdirs();

            // Example: salesman type S, ID 12, customer C/01 and division D give S12-C01-D.
            // Slashes are removed so the customer ID cannot add folder levels to the path.
            strImageName = tempModel.getSalesmanType() +
                    tempModel.getSalesmanID() + "-" + customerVisit.getCuscustomerID().replace("/", "")
                    + "-" + tempModel.getSalesmanDivision();

            // path is the app root folder used by startCameraActivity; path2 is the full file path
            // of this visit's photo.
            this.path = FileUtil.getAbsoluteFolder(activity, "").getAbsolutePath();
            this.path2 = FileUtil.getAbsoluteFolder(activity, "").getAbsolutePath() + "/NX2OUTPUT/NXDOCPICTURE/" + strImageName + ".jpg";

            // Shows any existing photo for this visit at once, so a row rebuilt after a photo was
            // taken still shows the photo and reports it.
            onPhotoTaken();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        llCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startCameraActivity();
            }
        });
    }

    protected void startCameraActivity() {

            try {

                // The same file name is used for every capture, so a new photo overwrites the
                // previous one for this salesman and customer.
                File path = new File(this.path + "/NX2OUTPUT/NXDOCPICTURE/");
                // FileProvider turns the file into a content URI under this authority, so the
                // camera app can write to it. The authority must match a provider declared for the
                // app, or getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(activity, "com.obnelio.nexmilethree.nexsfa.provider", createImageFile(path, strImageName));
                Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // With EXTRA_OUTPUT set, the camera writes the full image to the file. The result,
                // under request code 0, arrives in the activity's onActivityResult, not here.
                activity.startActivityForResult(pictureIntent, 0);
            } catch (Exception ex) {
                Log.e("ERROR", ex.toString());
            }
    }

    /**
     * Only builds the File object and records its path with a file: prefix; the file itself is
     * written by the camera app.
     */
    private File createImageFile(File storageDir, String imageFileName) throws IOException {
        File image = new File(storageDir, imageFileName + ".jpg");

        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    public void onResult() {
        try {

            // Records the photo in this customer's visit data before the preview reloads. A failed
            // update is only logged, and the preview still reloads.
            visitDao.updateSetPhotoOrderAndRetur(customerVisit.getCuscustomerID(), tempModel);

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
            System.out.println("Error updateisphoto");
        }
        onPhotoTaken();
    }

    /**
     * Rebuilds the name and path from the current models, so the preview follows any change in
     * them, then decodes the photo if the file exists.
     */
    protected void onPhotoTaken() {

        BitmapFactory.Options btmapOptions = new BitmapFactory.Options();

        Bitmap bm = null;
        // inSampleSize 2 decodes at half width and half height, a quarter of the pixels: a
        // 4000x3000 photo loads as 2000x1500.
        btmapOptions.inSampleSize = 2;

        strImageName = tempModel.getSalesmanType() +
                tempModel.getSalesmanID() + "-" + customerVisit.getCuscustomerID().replace("/", "")
                + "-" + tempModel.getSalesmanDivision();

        this.path2 = FileUtil.getAbsoluteFolder(activity, "").getAbsolutePath() + "/NX2OUTPUT/NXDOCPICTURE/" + strImageName + ".jpg";

        File imgFile = new File(this.path2);

        if (imgFile.exists()) {
            bm = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), btmapOptions);
        }

        try {
            // bm stays null when the file is missing or cannot be decoded, and the row then shows
            // the camera icon on a grey outline.
            if (bm == null) {
                ivCamera.setImageDrawable(activity.getResources().getDrawable(R.drawable.a_ic_camera));
                llCamera.setBackground(activity.getResources().getDrawable(R.drawable.a_selectable_grey_stroke));
            } else {
                ivCamera.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                ivCamera.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                llCamera.setBackground(activity.getResources().getDrawable(R.drawable.a_white_rounded_background));
                // Setting the flag and calling back makes this holder's resultCheckin the
                // adapter's current result.
                resultCheckin.setPhoto(true);
                callbackResultCheckin.onResult(resultCheckin);
                ivCamera.setImageBitmap(bm);
            }


        } catch (Exception e) {
            Log.e("ERROR", ""+e.toString());
        }
    }
}
