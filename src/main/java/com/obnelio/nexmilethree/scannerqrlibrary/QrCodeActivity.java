/*
 * Scans QR codes through the library's camera classes or takes a photo with the system camera, and
 * records the result in the local SQLite database "db_nexsfa". The "type" extra chooses how a scan
 * is stored: "picos" fills one of six slots per customer in logpicos, "FGT" only passes the text
 * back, "voucher" parses the text into voucher and order rows, and any other value goes to
 * tempOrderPointQrPicos. onCreate reads the parameter table and the extras, onResume opens the
 * camera once a preview surface exists, and decoded text flows through handleDecode into
 * handleResult, which ends the activity with setResult. Many helpers reassign and close the shared
 * static mydb, and several fields carry values from one helper call to the next, so calls must not
 * be interleaved.
 */
package com.obnelio.nexmilethree.scannerqrlibrary;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.zxing.Result;
import com.obnelio.nexmilethree.scannerqrlibrary.camera.CameraManager;
import com.obnelio.nexmilethree.scannerqrlibrary.decode.CaptureActivityHandler;
import com.obnelio.nexmilethree.scannerqrlibrary.decode.DecodeImageCallback;
import com.obnelio.nexmilethree.scannerqrlibrary.decode.DecodeManager;
import com.obnelio.nexmilethree.scannerqrlibrary.decode.InactivityTimer;
import com.obnelio.nexmilethree.scannerqrlibrary.utils.FileUtil;
import com.obnelio.nexmilethree.scannerqrlibrary.utils.NullEmptyChecker;
import com.obnelio.nexmilethree.scannerqrlibrary.view.QrCodeFinderView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Implements SurfaceHolder.Callback so the camera driver is opened only after the preview surface
 * exists, and View.OnClickListener to handle the flash button and the photo button in one onClick.
 */
public class QrCodeActivity extends Activity implements SurfaceHolder.Callback, View.OnClickListener {
    /**
     * Request code that onActivityResult answers by simply finishing.
     */
    private static final int REQUEST_PICTURE = 1;
    /**
     * Request code used by both takePhoto and openSystemAlbum, so either result lands in the same
     * branch of onActivityResult, which resizes and records the image.
     */
    private static final int REQUEST_SYSTEM_PICTURE = 0;
    /**
     * Applied to both stereo channels in initBeepSound, so the beep plays at 10% of the music
     * stream volume.
     */
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Vibration length in milliseconds, used once for each decoded result in
     * playBeepSoundAndVibrate.
     */
    private static final long VIBRATE_DURATION = 200L;
    /**
     * Shows the permission, unreadable-code and result dialogs; the instance is shared by every
     * method of the activity.
     */
    private final DecodeManager mDecodeManager = new DecodeManager();
    private TextView mTvFlashLightText;
    private ImageView mIvFlashLight;
    private CaptureActivityHandler mCaptureActivityHandler;
    private SurfaceView mSurfaceView;
    private Executor mQrCodeExecutor;
    private MediaPlayer mMediaPlayer;
    private boolean mVibrate;
    private boolean mPlayBeep;
    private boolean mHasSurface;
    /**
     * True means the next tap on the flash icon turns the light on; onResume resets it through
     * turnFlashLightOff.
     */
    private boolean mNeedFlashLightOpen = true;
    private InactivityTimer mInactivityTimer;
    private QrCodeFinderView mQrCodeFinderView;
    private View mLlFlashLight;
    /**
     * Recomputed by checkPermission on every onResume and decides whether the camera is opened or
     * the permission dialog is shown.
     */
    private boolean mPermissionOk;
    /**
     * Holds a WeakHandler created in initData, which refers to this activity only through a
     * WeakReference.
     */
    private Handler mHandler;
    private Context mApplicationContext;
    private static final int TAKE_PICTURE = 1;
    private Uri imageUri;
    /**
     * Target file for the system camera; takePhoto sets it and onActivityResult reads, shrinks and
     * rewrites the same file.
     */
    File imageFile;
    private String mCurrentPhotoPath;
    TextView tvPic,header;
    /**
     * Filled from the launching intent's extras and left null when an extra is absent; a null type
     * sends handleResult to its default branch and onActivityResult to the non-picos branch.
     */
    private String salesmanID, salesmanType, customerID, salesmanDivision, path, path2, type,companyID,branchID,deviceID,salesNomorOrder;



    /**
     * Reads company and branch from the parameter table before the extras, so str_companyID and
     * str_branchID, not the companyID extra, key the logpicos queries. requestWindowFeature must
     * run before setContentView or the framework throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        selectparameter();
        // Takes the first parameter row; with no row whose _id_parameter is '1' the list is empty
        // and get(0) throws, so onCreate fails.
        str_companyID = "" + apcompanyID.get(0).toString();
        str_branchID = "" + apbranchID.get(0).toString();
        // Any exception while reading extras is swallowed, leaving the remaining fields null.
        try {
            Bundle extras = getIntent().getExtras();

            if (extras != null) {
                salesmanID = extras.getString("salesmanID");
                salesmanType = extras.getString("salesmanType");
                customerID = extras.getString("customerID");
                salesmanDivision = extras.getString("salesmanDivision");
                type = extras.getString("type");
                companyID = extras.getString("companyID");
                branchID = extras.getString("branchID");
                deviceID = extras.getString("deviceID");
                salesNomorOrder = extras.getString("salesNomorOrder");
            }
        } catch (Exception e) {
        }
        // initView must run before the FGT check below because it assigns header and tvPic;
        // initData must run before onResume, which calls CameraManager.get().
        initView();
        initData();
        // For the "FGT" type the header text changes and the photo button is hidden, so only
        // scanning is possible.
        if ("FGT".equals(type))
        {
            header.setText("Scan Free Good Tunda");
            tvPic.setVisibility(View.GONE);
        }
        // Assigned last; the toasts, FileUtil call and later handlers only run after onCreate
        // returns, so they see it set.
        mApplicationContext = getApplicationContext();
    }

    /**
     * Three outcomes: no camera hardware finishes the activity; hardware without permission shows
     * the background view, hides the finder and clears mPermissionOk; otherwise mPermissionOk
     * becomes true.
     */
    private void checkPermission() {
        if (checkCameraHardWare(this)) {
            if (!hasCameraPermission()) {
                findViewById(R.id.qr_code_view_background).setVisibility(View.VISIBLE);
                mQrCodeFinderView.setVisibility(View.GONE);
                mPermissionOk = false;
            } else {
                mPermissionOk = true;
            }
        } else {
            mPermissionOk = false;
            finish();
        }
    }

    /**
     * Binds the views; only the flash icon and the photo header get this activity as click
     * listener.
     */
    private void initView() {


        tvPic = (TextView) findViewById(R.id.qr_code_header_black_pic);
        mIvFlashLight = (ImageView) findViewById(R.id.qr_code_iv_flash_light);
        mTvFlashLightText = (TextView) findViewById(R.id.qr_code_tv_flash_light);
        mQrCodeFinderView = (QrCodeFinderView) findViewById(R.id.qr_code_view_finder);
        mSurfaceView = (SurfaceView) findViewById(R.id.qr_code_preview_view);
        mLlFlashLight = findViewById(R.id.qr_code_ll_flash_light);
        header = (TextView)findViewById(R.id.qr_code_header);

        // Reset so the first onResume waits for surfaceCreated instead of opening the camera on a
        // surface that does not yet exist.
        mHasSurface = false;
        mIvFlashLight.setOnClickListener(this);
        tvPic.setOnClickListener(this);
    }





    /**
     * CameraManager.init must precede every CameraManager.get() call made later in onResume,
     * onPause and the flash methods. The executor is single-threaded.
     */
    private void initData() {
        CameraManager.init(this);
        mInactivityTimer = new InactivityTimer(this);
        mQrCodeExecutor = Executors.newSingleThreadExecutor();
        mHandler = new WeakHandler(this);
    }

    /**
     * Only checks the current grant through PackageManager; no runtime permission request is made
     * here.
     */
    private boolean hasCameraPermission() {
        return getPackageManager().checkPermission(Manifest.permission.CAMERA, getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runs on every return to the foreground. With permission it resets the flash, then either
     * opens the camera at once when the surface already exists or registers for surfaceCreated to
     * do it later.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkPermission();
        if (!mPermissionOk) {
            mDecodeManager.showPermissionDeniedDialog(QrCodeActivity.this);
        } else {
            SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
            turnFlashLightOff();
            if (mHasSurface) {
                initCamera(surfaceHolder);
            } else {
                // Registering the callback defers initCamera to surfaceCreated, because the driver
                // needs a live surface holder.
                surfaceHolder.addCallback(this);
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }
            // The beep is enabled only while the ringer is in normal mode; silent or vibrate mode
            // disables sound but mVibrate is still set to true.
            mPlayBeep = true;
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                mPlayBeep = false;
            }
            initBeepSound();
            mVibrate = true;
        }
    }

    /**
     * The decode handler is stopped synchronously before the driver is closed, and nulled so the
     * next initCamera builds a new one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (null != mCaptureActivityHandler) {
            mCaptureActivityHandler.quitSynchronously();
            mCaptureActivityHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    /**
     * Shuts down the inactivity timer created in initData; the null check covers an onCreate that
     * threw before initData ran.
     */
    @Override
    protected void onDestroy() {
        if (null != mInactivityTimer) {
            mInactivityTimer.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Entry point for a decoded frame: records activity on the inactivity timer and gives feedback
     * first, then a null result shows a dialog whose refresh restarts preview and decoding, while
     * a non-null result goes to handleResult, which finishes the activity.
     */
    public void handleDecode(Result result) {
        mInactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        if (result == null) {
            mDecodeManager.showCouldNotReadQrCodeFromScanner(QrCodeActivity.this, new DecodeManager.OnRefreshCameraListener() {
                @Override
                public void refresh() {
                    restartPreview();
                }
            });
        } else {
            handleResult(result.getText());
        }
    }

    /**
     * An IOException from openDriver ends the activity with a toast; a RuntimeException leaves it
     * open and shows the permission dialog. Only when the driver opens are the preview views shown
     * and the decode handler created, at most once.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            Toast.makeText(this, getString(R.string.qr_code_camera_not_found), Toast.LENGTH_SHORT).show();
            finish();
            return;
        } catch (RuntimeException e) {
            Log.e("ERROR", e.toString());
            mDecodeManager.showPermissionDeniedDialog(QrCodeActivity.this);
            return;
        }
        mQrCodeFinderView.setVisibility(View.VISIBLE);
        mSurfaceView.setVisibility(View.VISIBLE);
        mLlFlashLight.setVisibility(View.VISIBLE);
        findViewById(R.id.qr_code_view_background).setVisibility(View.GONE);
        if (mCaptureActivityHandler == null) {
            mCaptureActivityHandler = new CaptureActivityHandler(this);
        }
    }

    /**
     * No-op while mCaptureActivityHandler is null, which is the case between onPause and the next
     * successful initCamera.
     */
    private void restartPreview() {
        if (mCaptureActivityHandler != null) {
            mCaptureActivityHandler.restartPreviewAndDecode();
        }
    }
    private boolean checkCameraHardWare(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * The mHasSurface guard keeps a repeated surfaceCreated from opening the driver a second time.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!mHasSurface) {
            mHasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Cleared so the next onResume does not call initCamera on a destroyed surface.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHasSurface = false;
    }

    /**
     * Returns null between onPause and the next initCamera.
     */
    public Handler getCaptureActivityHandler() {
        return mCaptureActivityHandler;
    }
    /**
     * Rewinds the player after each beep so the next start plays from the beginning.
     */
    private final MediaPlayer.OnCompletionListener mBeepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * Creates the player once and only when the beep is enabled; hardware volume keys are pointed
     * at the music stream. On an IOException mMediaPlayer is reset to null, so
     * playBeepSoundAndVibrate plays no sound.
     */
    private void initBeepSound() {
        if (mPlayBeep && mMediaPlayer == null) {
            this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(mBeepListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mMediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mMediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mMediaPlayer.prepare();
            } catch (IOException e) {
                mMediaPlayer = null;
            }
        }
    }

    /**
     * Plays the prepared beep when both the flag and the player are set, and vibrates for
     * VIBRATE_DURATION when mVibrate is set.
     */
    private void playBeepSoundAndVibrate() {
        if (mPlayBeep && mMediaPlayer != null) {
            mMediaPlayer.start();
        }
        if (mVibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * The flash icon toggles according to mNeedFlashLightOpen; the photo header checks the photo
     * limit for "picos" and the camera permission before calling takePhoto.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.qr_code_iv_flash_light) {
            if (mNeedFlashLightOpen) {
                turnFlashlightOn();
            } else {
                turnFlashLightOff();
            }
        } else if (view.getId() == R.id.qr_code_header_black_pic) {
            // limitCamera becomes the number of filled pic columns, or 1 when none are filled.
            // Example: pic1 to pic3 filled gives 3; all six filled gives 6, which blocks the photo
            // below.
            if ("picos".equals(type)) {
                if (isLimitCameraLogPicos() == 0) {
                    limitCamera = 1;
                } else {
                    limitCamera = isLimitCameraLogPicos();
                }
                if (limitCamera == 6) {
                    Toast.makeText(mApplicationContext, "Pengambilan foto sudah melebihi batas", Toast.LENGTH_SHORT).show();
                } else {
                    if (!(hasCameraPermission())) {
                        mDecodeManager.showPermissionDeniedDialog(QrCodeActivity.this);
                    } else {
                        takePhoto();
                    }
                }
            } else {
                if (!(hasCameraPermission())) {
                    mDecodeManager.showPermissionDeniedDialog(QrCodeActivity.this);
                } else {
                    takePhoto();
                }

            }
        }
    }
    /**
     * Timestamps kept in fields because onActivityResult rebuilds the same file names from them;
     * handleResult also overwrites datePicos.
     */
    String dateOP, datePicos;
    /**
     * Builds the target file name from a prefix, salesmanID, customerID and the current
     * milliseconds, plus limitCamera for "picos". Example: salesman "S1", customer "C9", time
     * "123", limitCamera 2 gives "PCS1C91232.jpg". Any exception abandons the capture without
     * starting the camera.
     */
    public void takePhoto() {
        try {

            if ("picos".equals(type)) {
                datePicos = getTimeNow();
                String fileName = "PC" + salesmanID + customerID + datePicos + limitCamera + ".jpg";
                imageFile = FileUtil.getAbsoluteFile(mApplicationContext, "/NX2OUTPUT/NXPICOSPICTURE", fileName);
            } else {
                dateOP = getTimeNow();
                String fileNameOP = "OP" + salesmanID + customerID + dateOP + ".jpg";
                imageFile = FileUtil.getAbsoluteFile(mApplicationContext, "/NX2OUTPUT/NXORDERPICTURE", fileNameOP);

            }

            // The authority string must match a FileProvider declared in the app manifest, or
            // getUriForFile throws and the catch below ends the capture.
            imageUri = FileProvider.getUriForFile(QrCodeActivity.this, "com.obnelio.nexmilethree.nexsfa.provider", imageFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, REQUEST_SYSTEM_PICTURE);

        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            String sStackTrace = sw.toString();
        }

    }

    String imagePath;

    /**
     * Only RESULT_OK results are handled; a cancelled camera leaves the activity open and records
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {


                case REQUEST_SYSTEM_PICTURE:
                    if (requestCode == REQUEST_SYSTEM_PICTURE && resultCode == RESULT_OK) {
                        try{
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            // Reads the captured file by path; if decoding yields null, getWidth
                            // throws and the catch below logs it, leaving the file as taken.
                            Bitmap bitmapOriginal = BitmapFactory.decodeFile(String.valueOf(imageFile), options);

                            int width = bitmapOriginal.getWidth();
                            // Scales both sides to a quarter with rounding. Example: 4000x3000
                            // becomes 1000x750, which resizeBitmap with limit 4000 then leaves
                            // unchanged before it is written back as JPEG quality 80 over the same
                            // file.
                            double newWidth = width * 0.25;
                            int newWidthIntr = (int) Math.round(newWidth);

                            int height = bitmapOriginal.getHeight();
                            double newHeight = height * 0.25;
                            int newHeightIntr = (int) Math.round(newHeight);
                            Bitmap b = Bitmap.createScaledBitmap(bitmapOriginal, newWidthIntr , newHeightIntr, false);
                            Bitmap full = resizeBitmap(b,4000);
                            imageFile.createNewFile();
                            ByteArrayOutputStream bos1 = new ByteArrayOutputStream();
                            full.compress(Bitmap.CompressFormat.JPEG,80, bos1);
                            byte[] bitmapdata24 = bos1.toByteArray();
                            FileOutputStream fos = new FileOutputStream(imageFile);
                            fos.write(bitmapdata24);
                            fos.close();

                        }catch(Exception e){Log.d("Resize", "onActivityResult: " + e);}


                        // The file name is rebuilt from datePicos and limitCamera, so it matches
                        // the file written by takePhoto only while neither has changed since then.
                        if ("picos".equals(type)) {
                            String fileName = "PC" + salesmanID + customerID + datePicos + limitCamera + ".jpg";
                            String column = isEmptyCollumnCameraLogPicos();
                            if (limitCamera == 6) {
                                Toast.makeText(mApplicationContext, "Pengambilan Gambar Telah Melebihi Batas", Toast.LENGTH_SHORT).show();
                            } else {
                                // The first photo for a customer without a logpicos row inserts a
                                // new row with pic1; every other case updates the first empty pic
                                // column of the existing row.
                                if (limitCamera == 1 && isCustomerNotExistsLogPicos()) {
                                    try
                                    {
                                        mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
                                        mydb.execSQL("INSERT INTO logpicos (companyID, branchID, salesmanID, customerID, timestamp, pic1)" +
                                                "VALUES (?,?,?,?,?,? )",
                                                new Object[]{str_companyID, str_branchID, String.valueOf(salesmanID), String.valueOf(customerID), String.valueOf(datePicos), fileName});
                                        mydb.close();
                                        Toast.makeText(mApplicationContext, "Berhasil mengambil gambar", Toast.LENGTH_SHORT).show();
                                        // The increment only affects this instance, which finishes
                                        // right after recording.
                                        limitCamera++;
                                    }
                                    catch (Exception e)
                                    {
                                        Log.e("ERROR", e.toString());
                                    }
                                } else if (limitCamera >= 1 && limitCamera <= 6) {
                                    mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
                                    // column comes from isEmptyCollumnCameraLogPicos and is
                                    // concatenated into the SQL, so it must stay one of the fixed
                                    // names that helper returns.
                                    mydb.execSQL("UPDATE logpicos SET " + column + "=? " +
                                            "WHERE companyID = ? AND branchID = ?" +
                                            " AND salesmanID = ? AND customerID = ?",
                                            new Object[]{fileName, str_companyID, str_branchID, String.valueOf(salesmanID), String.valueOf(customerID)});
                                    mydb.close();
                                    Toast.makeText(mApplicationContext, "Berhasil mengambil gambar", Toast.LENGTH_SHORT).show();
                                    limitCamera++;
                                }
                            }
                        } else {
                            // The file name is stored with a key made of salesmanType, customerID,
                            // salesmanDivision and salesmanID in the salesNomorOrder column.
                            String fileName = "OP" + salesmanID + customerID + dateOP + ".jpg";
                            String keteranganQR = salesmanType + customerID + salesmanDivision + salesmanID;
                            try
                            {
                                // id_count is the existing image count for this key and customer
                                // plus one; for example two stored rows give 3.
                                int a = getCountImage(QrCodeActivity.this,keteranganQR,customerID) + 1;
                                mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
                                mydb.execSQL("INSERT INTO tempOrderPointImagePicos (customerID,id_count,salesNomorOrder, imagePath )" +
                                        "  VALUES (?,?,?,? )",
                                        new Object[]{String.valueOf(customerID), String.valueOf(a), keteranganQR, fileName});
                                mydb.close();
                                Toast.makeText(mApplicationContext, "Berhasil mengambil gambar", Toast.LENGTH_SHORT).show();


                            }
                            catch (Exception e)
                            {
                                Log.e("ERROR", e.toString());
                            }

                        }
                        // Every successful camera result ends the activity, whether or not
                        // recording succeeded.
                        finish();
                    }
                    break;
                case REQUEST_PICTURE:
                    finish();
                    break;
                // Matches only a request code equal to RESULT_OK's value of -1.
                case RESULT_OK:
                    System.out.println("Done Photo");
                    finish();
                    break;
                default:
                    break;

            }

        }

    }

    /**
     * Counts tempOrderPointQrPicos rows for one key and customer; any exception is logged and 0 is
     * returned. It is static and uses the shared static mydb.
     */
    public static int getCountQr(Context context, String a, String ids) {
        int count =  0;
        try
        {
            mydb = context.openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
            Cursor s = mydb.rawQuery("SELECT count(*) FROM tempOrderPointQrPicos where  salesNomorOrder = ? and customerID=?",
                    new String[]{String.valueOf(a), String.valueOf(ids)});
            if (s.moveToFirst())
            {
                count = s.getInt(s.getColumnIndex("count(*)"));
            }
            s.close();
            mydb.close();

        }catch (Exception e)
        {
            Log.d("Exception", "surveyProductList: " + e);
        }
        return count;
    }

    /**
     * Number of filled picos slots found by the last picos scan, returned to the caller under
     * GOT_INDEX; 0 for other types.
     */
    int limitScan = 0;
    public static String DBNAME = "db_nexsfa";
    /**
     * Every database helper assigns its own opened database here and closes it, so after a nested
     * helper call this field refers to the helper's handle rather than the caller's.
     */
    static SQLiteDatabase mydb;


    /**
     * Same counting as getCountQr but over tempOrderPointImagePicos; both photo rows and
     * default-type QR rows use it to derive id_count.
     */
    public static int getCountImage(Context context, String a, String ids) {
        int count =  0;
        try
        {
            mydb = context.openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
            Cursor s = mydb.rawQuery("SELECT count(*) FROM tempOrderPointImagePicos where  salesNomorOrder = ? And customerID = ?",
                    new String[]{String.valueOf(a), String.valueOf(ids)});
            if (s.moveToFirst())
            {
                count = s.getInt(s.getColumnIndex("count(*)"));
            }
            s.close();
            mydb.close();

        }catch (Exception e)
        {
            Log.d("Exception", "surveyProductList: " + e);
        }
        return count;
    }

    /**
     * Opens the system picker for any image type; its result comes back under
     * REQUEST_SYSTEM_PICTURE.
     */
    private void openSystemAlbum() {
        Intent intent = new Intent();
        // 调用android的图库
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_SYSTEM_PICTURE);
    }

    /**
     * Clears the flag so the next tap turns the light off; the label and icon show the action the
     * next tap will take.
     */
    private void turnFlashlightOn() {
        mNeedFlashLightOpen = false;
        mTvFlashLightText.setText(getString(R.string.qr_code_close_flash_light));
        mIvFlashLight.setBackgroundResource(R.drawable.flashlight_turn_off);
        CameraManager.get().setFlashLight(true);
    }

    /**
     * Sets the flag so the next tap turns the light on; onResume calls this each time so the flash
     * always starts off.
     */
    private void turnFlashLightOff() {
        mNeedFlashLightOpen = true;
        mTvFlashLightText.setText(getString(R.string.qr_code_open_flash_light));
        mIvFlashLight.setBackgroundResource(R.drawable.flashlight_turn_on);
        CameraManager.get().setFlashLight(false);
    }

    /**
     * Stores the decoded text according to type, then returns the text, a status message and
     * limitScan to the caller and finishes. Empty text shows a dialog and returns without
     * finishing, so scanning can restart.
     */
    private void handleResult(final String msg) {
        // Refreshed for every scan and written as the timestamp of a new logpicos row.
        datePicos = getTimeNow();
        if (TextUtils.isEmpty(msg)) {
            mDecodeManager.showCouldNotReadQrCodeFromScanner(QrCodeActivity.this, new DecodeManager.OnRefreshCameraListener() {
                @Override
                public void refresh() {
                    restartPreview();
                }
            });
            return;
        }
        // limitScan counts filled picos columns from 0 to 6; 6 stops the scan. Example: a row
        // created by a photo with no picos yet gives 0 but an existing row, so the update branch
        // below is taken.
        if ("picos".equals(type)) {
            limitScan = isLimitLogPicos();


            if (limitScan == 6) {
                Toast.makeText(mApplicationContext, "Scan QR Sudah Melebihi Batas", Toast.LENGTH_SHORT).show();
                message = "Scan QR Sudah Melebihi Batas";
            } else {
                if (limitScan == 0 && isCustomerNotExistsLogPicos()) {
                    if (isCustomerNotExistsLogPicos()) {
                        String column = isEmptyCollumnLogPicos();

                        // The same text already in any picos column of this customer's row is
                        // reported as already scanned and not stored again.
                        if(isCheckQrPicos(msg,customerID))
                        {
                            Toast.makeText(mApplicationContext, "Qr sudah Pernah di Scan", Toast.LENGTH_SHORT).show();
                            message = "Qr sudah Pernah di Scan";
                        }else {
                            try
                            {
                                mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
                                // column is the first empty picos column, picos1 for a new row,
                                // concatenated into the column list.
                                mydb.execSQL("INSERT INTO logpicos (companyID, branchID, salesmanID, customerID, timestamp, "+column+")" +
                                        "VALUES (?,?,?,?,?,? )",
                                        new Object[]{str_companyID, str_branchID, String.valueOf(salesmanID), String.valueOf(customerID), datePicos, msg});
                                mydb.close();
                                Toast.makeText(mApplicationContext, "Scan Berhasil", Toast.LENGTH_SHORT).show();
                                message = "Scan Berhasil";
                            }
                            catch (Exception e)
                            {
                                Log.e("ERROR", e.toString());
                            }
                        }
                    }
                } else if (limitScan >= 0 && limitScan <= 6) {
                    // Fills the first empty picos column of the existing row. Example: picos1 and
                    // picos2 filled makes column "picos3".
                    String column = isEmptyCollumnLogPicos();

                    if(isCheckQrPicos(msg,customerID))
                    {
                        Toast.makeText(mApplicationContext, "Qr sudah Pernah di Scan", Toast.LENGTH_SHORT).show();
                        message = "Qr sudah Pernah di Scan";

                    }else{
                        mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
                        mydb.execSQL("UPDATE logpicos SET " + column + "=? " +
                                "WHERE companyID = ? AND branchID = ? AND salesmanID = ? AND customerID = ?",
                                new Object[]{msg, str_companyID, str_branchID, String.valueOf(salesmanID), String.valueOf(customerID)});
                        mydb.close();
                        Toast.makeText(mApplicationContext, "Scan Berhasil", Toast.LENGTH_SHORT).show();
                        message = "Scan Berhasil";
                    }
                }
            }

        }else if ("FGT".equals(type))
        {
            // "FGT" stores nothing and returns the raw text as the message.
            message = msg;
        }else if ("voucher".equals(type))
        {
            try
            {

                // The voucher payload is split on backticks; element 0 is skipped and each later
                // element is read as one ';'-separated record of at least 24 fields, otherwise
                // indexing throws and the outer catch logs it.
                String[] arData = msg.split("`");

                if (arData.length>1){
                    for (int i=1;i<arData.length;i++){
                        String[] arColVCrHeader = arData[i].split("\\`");
                        for(int j=0;j<arColVCrHeader.length;j++){
                            String[] arColCrHeader = arColVCrHeader[j].split(";");
                            // Fields 22 and 23 hold '|'-separated lists; only the part before the
                            // first '|' is used as order number and product code. A record for
                            // another order than the salesNomorOrder extra shows the "cannot be
                            // used" toast.
                            String orderno[] = arColCrHeader[22].split("\\|");
                            String prddCode[] = arColCrHeader[23].split("\\|");
                            String itemIsCodeProduct = arColCrHeader[4];
                            String itemIsStock = "0";
                            String itemIsQty = arColCrHeader[14];
                            if(orderno != null) {
                                if (salesNomorOrder.equals(orderno[0])) {
                                    // Stock comes from product.stockcanvass and stays "0" when the
                                    // product is missing; itemStokConvert is stock minus field 14.
                                    // Example: stock 5 and quantity 8 give -3.
                                    if (NullEmptyChecker.isNotNullOrNotEmpty(isCheckProductStock(itemIsCodeProduct))) {
                                        itemIsStock = isCheckProductStock(itemIsCodeProduct);
                                    }
                                    int itemStokConvert = Integer.parseInt(itemIsStock) - Integer.parseInt(itemIsQty);
                                    // A voucher number already stored for this customer is
                                    // reported as already scanned and not inserted again.
                                    if(isCheckOrderH(customerID,arColCrHeader[1])){
                                        try
                                        {
                                            Toast.makeText(mApplicationContext, "Qr sudah Pernah di Scan", Toast.LENGTH_SHORT).show();
                                            message = "Qr sudah Pernah di Scan";
                                        }catch (Exception e)
                                        {
                                            Log.d("Exception", "handleResult: "+e);
                                        }
                                    }else
                                    {
                                        try
                                        {
                                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                            Date date = new Date();
                                            String date1 = format.format(date);
                                            String deliveredStatus = "";
                                            String dateNCOFGNotDelivered = "";
                                            // Field 12 equal to "Y" marks the voucher delivered
                                            // with no pending date; any other value marks it "N"
                                            // and stamps the current time.
                                            if (arColCrHeader[12].equals("Y"))
                                            {
                                                deliveredStatus = "Y";
                                                dateNCOFGNotDelivered = "";
                                            }else {
                                                deliveredStatus = "N";
                                                dateNCOFGNotDelivered = format.format(date);
                                            }
                                            // An "FG" voucher whose quantity exceeds stock is
                                            // stored as delivered "Y", so isInsertOrderd, which
                                            // only inserts for "N", adds no free-good line and
                                            // leaves stock unchanged.
                                            if (itemStokConvert<0&&arColCrHeader[9].equals("FG"))
                                            {
                                                deliveredStatus = "Y";
                                                dateNCOFGNotDelivered = "";
                                            }
                                            int uom1to4ConvertVal = 0;
                                            int uom2to4ConvertVal = 0;
                                            int uom3to4ConvertVal = 0;
                                            // "RP" always stamps the pending date; "FG" parses
                                            // fields 19 to 21 as conversions, and a non-numeric
                                            // value throws before the insert so no voucher row is
                                            // written.
                                            if (arColCrHeader[9].equals("RP"))
                                            {
                                                dateNCOFGNotDelivered = format.format(date);
                                            }else if (arColCrHeader[9].equals("FG")) {
                                                uom1to4ConvertVal = Integer.parseInt(arColCrHeader[19]) ;
                                                uom2to4ConvertVal = Integer.parseInt(arColCrHeader[20]) ;
                                                uom3to4ConvertVal = Integer.parseInt(arColCrHeader[21]) ;
                                            }
                                            String date2 = format.format(date);
                                            mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
                                            // The column list and the value array both have 27
                                            // entries and must stay aligned position by position.
                                            mydb.execSQL("INSERT INTO voucher (voucherName,VoucherNumber,PrincipalID,PrincipalProductCode,PrincipalProductBrandId,VoucherPrice,Type,CustomerID,CustomerNIK,FreegoodNotDelivered,SalesInvoiceNo,RedeemDate,Qty,uom1,uom2,uom3,uom4,coversion1to4,coversion2to4,coversion3to4,manualPONumber,PromoCode,companyID,branchID,deviceID,DateSendNCOForFGNotDelivered,DeliveredDate) " +
                                                    "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                                                    new Object[]{arColCrHeader[0], arColCrHeader[1], arColCrHeader[2], arColCrHeader[4], arColCrHeader[6], arColCrHeader[8], arColCrHeader[9], String.valueOf(customerID), arColCrHeader[11], deliveredStatus, arColCrHeader[13], date2, arColCrHeader[14], arColCrHeader[15], arColCrHeader[16], arColCrHeader[17], arColCrHeader[18], String.valueOf(uom1to4ConvertVal), String.valueOf(uom2to4ConvertVal), String.valueOf(uom3to4ConvertVal), arColCrHeader[22], prddCode[0], String.valueOf(companyID), String.valueOf(branchID), String.valueOf(deviceID), dateNCOFGNotDelivered, date2});
                                            // Non-"RP" records go to isInsertOrderd with the whole
                                            // record; "RP" records go to isUpdateOrderd, which
                                            // spreads the voucher price over order lines as
                                            // discounts.
                                            if (!arColCrHeader[9].equals("RP"))
                                            {
                                                isInsertOrderd(arColVCrHeader[j],deliveredStatus);
                                            }else {
                                                String[] arColDeatail = arColVCrHeader[j].split("\\|");
                                                if (arColDeatail.length < 2) {
                                                    for(int k=1;k<arColDeatail.length;k++){
                                                        System.out.println(arColDeatail[k]);
                                                        String[] arColCrDetail = arColDeatail[k].split(";");
                                                        System.out.println(arColCrDetail[1]);
                                                        // koreksi OrderD
                                                        isUpdateOrderd(arColVCrHeader[j],arColDeatail[k],arColDeatail.length);
                                                    }
                                                } else {
                                                    isUpdateOrderd(arColVCrHeader[j],"",arColDeatail.length);
                                                }
                                            }
                                            // isUseVoucher returns null when the order header is
                                            // missing, in which case equals throws and the catch
                                            // below skips the success message.
                                            if (isUseVoucher(orderno[0]).equals("N"))
                                            {
                                                updateUseVoucher(orderno[0]);
                                            }
                                            mydb.close();
                                            Toast.makeText(mApplicationContext, "Scan Berhasil", Toast.LENGTH_SHORT).show();
                                            message = "Scan Berhasil";

                                        }
                                        catch (Exception e)
                                        {
                                            Log.e("ERROR", e.toString());
                                        }
                                    }

                                } else {
                                    Toast.makeText(mApplicationContext, "Voucher Tidak Dapat Digunakan", Toast.LENGTH_SHORT).show();

                                }
                            }

                        }
                    }

                }else
                {
                    // Text without a backtick produces only this toast; message keeps whatever
                    // value it had before.
                    Toast.makeText(mApplicationContext, "QR TIDAK MEMILIKI DATA", Toast.LENGTH_SHORT).show();
                }
            }catch (Exception e){
                Log.e("ERROR", e.toString());
            }
            System.out.println("berhasil");
        }else {
            // Default type: the key is built like the one in onActivityResult, the text is checked
            // against earlier scans for this customer, and a new row gets id_count from
            // getCountImage plus one.
            String keteranganQR = salesmanType + customerID + salesmanDivision + salesmanID;
            if(isCheckQrOrder(msg,customerID))
            {
                try
                {
                    Toast.makeText(mApplicationContext, "Qr sudah Pernah di Scan", Toast.LENGTH_SHORT).show();
                    message = "Qr sudah Pernah di Scan";
                }catch (Exception e)
                {
                    Log.d("Exception", "handleResult: "+e);
                }
            }else {
                try
                {
                    int a = getCountImage(QrCodeActivity.this,keteranganQR,customerID) + 1;
                    mydb = openOrCreateDatabase(DBNAME, MODE_PRIVATE, null);
                    mydb.execSQL("INSERT INTO tempOrderPointQrPicos (customerID,id_count,salesNomorOrder,qr )" +
                            "  VALUES (?,?,?,? )",
                            new Object[]{String.valueOf(customerID), String.valueOf(a), keteranganQR, msg});
                    mydb.close();
                    Toast.makeText(mApplicationContext, "Scan Berhasil", Toast.LENGTH_SHORT).show();
                    message = "Scan Berhasil";
                }
                catch (Exception e)
                {
                    Log.e("ERROR", e.toString());
                }
            }
        }

        // Reached by every branch except empty text, so the activity finishes even when storing
        // failed; GOT_INDEX carries the slot count found before this scan.
        Log.d(LOGTAG, "Got scan result from user loaded image :" + msg);
        Intent resultIntent = new Intent();
        resultIntent.putExtra(GOT_RESULT, msg);
        resultIntent.putExtra(GOT_MESSAGE,message);
        resultIntent.putExtra(GOT_INDEX,limitScan);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Holds the activity only through a WeakReference so queued messages do not keep a finished
     * activity in memory.
     */
    private static class WeakHandler extends Handler {
        private DecodeManager mDecodeManager = new DecodeManager();
        private WeakReference<QrCodeActivity> mWeakQrCodeActivity;

        public WeakHandler(QrCodeActivity qrCodeActivity) {
            mWeakQrCodeActivity = new WeakReference<QrCodeActivity>(qrCodeActivity);
        }

        /**
         * MSG_DECODE_SUCCEED with a Result shows a result dialog; a null Result or MSG_DECODE_FAIL
         * shows the could-not-read-picture dialog.
         */
        @Override
        public void handleMessage(Message msg) {
            QrCodeActivity activity = mWeakQrCodeActivity.get();
            switch (msg.what) {
                case MSG_DECODE_SUCCEED:
                    Result result = (Result) msg.obj;
                    if (result == null) {
                        mDecodeManager.showCouldNotReadQrCodeFromPicture(activity);
                    } else {
                        handleResult(result.getText());
                    }
                    break;
                case MSG_DECODE_FAIL:
                    mDecodeManager.showCouldNotReadQrCodeFromPicture(activity);
                    break;
            }
            super.handleMessage(msg);
        }

        /**
         * Only shows the decoded text in a dialog that closes on click; unlike the activity's
         * handleResult it stores nothing and does not finish.
         */
        private void handleResult(String msg) {
            QrCodeActivity activity = mWeakQrCodeActivity.get();
            mDecodeManager.showResultDialog(activity, msg, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Current epoch time in milliseconds as a decimal string, used in photo file names and as the
     * logpicos timestamp.
     */
    private String getTimeNow() {
        Date date = new Date();
        return String.valueOf(date.getTime());
    }
    /**
     * Status text returned under GOT_MESSAGE; branches that do not set it leave the previous value
     * in place.
     */
    String message;




    /**
     * Message codes that WeakHandler switches on; public so other classes can post them.
     */
    public static final int MSG_DECODE_SUCCEED = 1;
    public static final int MSG_DECODE_FAIL = 2;
    /**
     * Extra keys of the result intent; callers must read the result with these same strings.
     */
    private final String GOT_RESULT = "com.obnelio.nexmilethree.scannerqrlibrary.got_qr_scan_relult";
    private final String GOT_INDEX = "qr_scan_index";
    private final String GOT_MESSAGE = "message";

    private final String ERROR_DECODING_IMAGE = "com.obnelio.nexmilethree.scannerqrlibrary.error_decoding_image";

    private final String LOGTAG = "QRScannerQRCodeActivity";

    /**
     * Builds an explicit intent with no extras, so type is null and handleResult takes its default
     * branch.
     */
    private static Intent createIntent(Context context) {
        Intent intent = new Intent();

        intent.setClass(context, QrCodeActivity.class);


        return intent;
    }

    /**
     * Starts the activity without requesting a result, so the extras passed to setResult are not
     * delivered to the launcher.
     */
    public static void launch(Context context) {
        Intent intent = createIntent(context);
        context.startActivity(intent);
    }

    /**
     * Queries picos1 to picos6 one by one and counts the columns holding a non-empty value for
     * this customer; NULL fails the <> '' test and counts as empty. Example: picos1 and picos2
     * filled gives 2. An exception stops the loop and returns the count reached so far.
     */
    private int isLimitLogPicos() {

        int customerLogPicos = 0;
        for (int i = 1; i <= 6; i++) {

            try {

                mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
                Cursor customerCountLog = mydb.rawQuery("SELECT picos" + i + " FROM logpicos WHERE picos" + i + "<> '' AND companyID = ? AND branchID = ? AND salesmanID = ? AND customerID = ?",
                        new String[]{str_companyID, str_branchID, String.valueOf(salesmanID), String.valueOf(customerID)});
                if (customerCountLog.moveToFirst()) {
                    customerLogPicos++;
                }

                customerCountLog.close();
                mydb.close();


            } catch (Exception e) {
                Log.e("ERROR", e.toString());
                break;
            }
        }
        return customerLogPicos;
    }

    /**
     * Same count as isLimitLogPicos over the pic1 to pic6 photo columns, returning 0 to 6.
     */
    private int isLimitCameraLogPicos() {

        int customerLogPicos = 0;
        for (int i = 1; i <= 6; i++) {

            try {
                mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
                Cursor customerCountLog = mydb.rawQuery("SELECT pic" + i + " FROM logpicos WHERE pic" + i + "<> '' AND companyID = ? AND branchID = ? AND salesmanID = ? AND customerID = ?",
                        new String[]{str_companyID, str_branchID, String.valueOf(salesmanID), String.valueOf(customerID)});
                if (customerCountLog.moveToFirst()) {
                    customerLogPicos++;
                }
                customerCountLog.close();
                mydb.close();


            } catch (Exception e) {
                Log.e("ERROR", e.toString());
                break;
            }
        }
        return customerLogPicos;
    }


    /**
     * Returns the first picos column with no non-empty value, e.g. "picos3" when picos1 and picos2
     * are filled. When all six are filled, or the first query throws, it returns its initial
     * "picos1".
     */
    private String isEmptyCollumnLogPicos() {

        String column = "picos1";
        for (int i = 1; i <= 6; i++) {

            try {
                mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
                Cursor customerCountLog = mydb.rawQuery("SELECT picos" + i + " FROM logpicos WHERE  picos" + i + "<> '' AND companyID = ? AND branchID = ? AND salesmanID = ? AND customerID = ?",
                        new String[]{str_companyID, str_branchID, String.valueOf(salesmanID), String.valueOf(customerID)});
                if (customerCountLog.moveToFirst()) {
                    customerCountLog.close();
                    mydb.close();

                } else {


                    column = "picos" + i;
                    break;
                }


            } catch (Exception e) {
                Log.e("ERROR", e.toString());
                break;
            }
        }
        return column;
    }
    /**
     * True when the text equals the value of any picos1 to picos6 column in this customer's row;
     * false when no column matches or a query throws.
     */
    private boolean isCheckQrPicos(String msg,String customerID) {

        boolean customerLogPicos = false;
        for (int i = 1; i <= 6; i++) {

            try {
                mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
                Cursor customerCountLog = mydb.rawQuery("SELECT picos" + i + " FROM logpicos WHERE  picos" + i + "= ? AND companyID = ? AND branchID = ? AND salesmanID = ? AND customerID = ?",
                        new String[]{msg, str_companyID, str_branchID, String.valueOf(salesmanID), String.valueOf(customerID)});
                if (customerCountLog.moveToFirst()) {
                    customerLogPicos = true;
                    break;
                } else {

                    customerCountLog.close();
                    mydb.close();
                }


            } catch (Exception e) {
                Log.e("ERROR", e.toString());
                break;
            }
        }
        return customerLogPicos;
    }
    /**
     * True when the voucher table already holds this voucher number for this customer; false also
     * when the query throws.
     */
    private boolean isCheckOrderH(String customerID,String noVoucher) {

        boolean customerLogPicos = false;
        try {
            mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
            Cursor customerCountLog = mydb.rawQuery("select customerID FROM voucher " +
                    "WHERE customerID = ? " +
                    "AND VoucherNumber = ?", new String[]{String.valueOf(customerID), noVoucher});
            if (customerCountLog.moveToFirst()) {
                customerLogPicos = true;

            }
            customerCountLog.close();
            mydb.close();


        } catch (Exception e) {
            Log.e("ERROR", e.toString());

        }
        return customerLogPicos;
    }
    /**
     * True when this exact text is already stored for the customer in tempOrderPointQrPicos; false
     * also on a query error.
     */
    private boolean isCheckQrOrder(String msg,String customerID) {

        boolean customerLogPicos = false;
        try {

            mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
            Cursor customerCountLog = mydb.rawQuery("SELECT qr FROM tempOrderPointQrPicos WHERE qr = ? and customerID = ?",
                    new String[]{msg, String.valueOf(customerID)});
            if (customerCountLog.moveToFirst())
            {
                customerLogPicos =  true;
            }
            customerCountLog.close();
            mydb.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return customerLogPicos;
    }


    /**
     * Returns the first empty pic column, e.g. "pic2" when only pic1 is filled; when all six are
     * filled or the first query throws, it returns the bare "pic".
     */
    private String isEmptyCollumnCameraLogPicos() {

        String column = "pic";
        for (int i = 1; i <= 6; i++) {

            try {

                mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
                Cursor customerCountLog = mydb.rawQuery("SELECT pic" + i + " FROM logpicos WHERE  pic" + i + "<> '' AND companyID = ? AND branchID = ? AND salesmanID = ? AND customerID = ?",
                        new String[]{str_companyID, str_branchID, String.valueOf(salesmanID), String.valueOf(customerID)});
                if (customerCountLog.moveToFirst()) {
                    customerCountLog.close();
                    mydb.close();

                } else {


                    column = "pic" + i;
                    break;
                }


            } catch (Exception e) {
                Log.e("ERROR", e.toString());
                break;
            }
        }
        return column;
    }
    /**
     * Set as a side effect of isEmptyCollumnTempLogPicos from the qr column of the first matching
     * row.
     */
    String scanQR;
    /**
     * True when tempOrderPointPicos has a row for the order; the first row's imagePath and qr
     * values are copied into the imagePath and scanQR fields.
     */
    private boolean isEmptyCollumnTempLogPicos(String salesNomorOrder) {

        boolean customerLogPicos = false;
        try {
            mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
            Cursor details = mydb.rawQuery("SELECT *  FROM tempOrderPointPicos WHERE salesNomorOrder = ? ",
                    new String[]{String.valueOf(salesNomorOrder)});
            Integer imagePathIndex = details.getColumnIndex("imagePath");
            Integer scanIndex = details.getColumnIndex("qr");
            if (details.moveToFirst()) {
                customerLogPicos = true;
                imagePath = details.getString(imagePathIndex);
                scanQR = details.getString(scanIndex);
            }
            details.close();
            mydb.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return customerLogPicos;
    }


    /**
     * True when logpicos has no row for this company, branch, salesman and customer; a query error
     * also yields true, so callers then take the insert path.
     */
    private boolean isCustomerNotExistsLogPicos() {

        boolean isCustomerNotExists = true;
        try {

            mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
            Cursor customerCountLog = mydb.rawQuery("SELECT customerID FROM logpicos WHERE companyID = ? AND branchID = ? AND salesmanID = ? AND customerID = ?",
                    new String[]{str_companyID, str_branchID, String.valueOf(salesmanID), String.valueOf(customerID)});
            if (customerCountLog.moveToFirst())
            {
                isCustomerNotExists = false;
            }
            customerCountLog.close();
            mydb.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return isCustomerNotExists;
    }

    /**
     * Takes the text after the last ':' in the first column of the URI's first row, e.g.
     * "image:42" gives "42", then looks that id up among external media images and returns its
     * DATA path. An empty cursor makes getString throw.
     */
    public String getPathFromUri(Uri imageUri) {
        Cursor cursor = getContentResolver().query(imageUri, null, null, null, null);
        cursor.moveToFirst();
        String document_id = cursor.getString(0);
        document_id = document_id.substring(document_id.lastIndexOf(":") + 1);
        cursor.close();
        cursor = getContentResolver().query(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Images.Media._ID + " = ? ", new String[]{document_id}, null);
        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        cursor.close();
        return path;
    }

    /**
     * Company and branch values of every parameter row with id '1', filled by selectparameter;
     * onCreate keeps only the first of each.
     */
    ArrayList<String> apcompanyID = new ArrayList<>();
    ArrayList<String> apbranchID = new ArrayList<>();
    String str_companyID = "";
    String str_branchID = "";

    /**
     * Of the column indexes looked up, only companyID and branchID are read; the lists are cleared
     * first so repeated calls do not accumulate rows.
     */
    public void selectparameter()  {
        mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
        Cursor Listdata = mydb.rawQuery("SELECT * FROM parameter where _id_parameter = '1'",null);
        Integer _id_pathIndex = Listdata.getColumnIndex("folder_path");
        Integer _id_directoryIndex = Listdata.getColumnIndex("ftp_directory");
        Integer _id_usernameIndex = Listdata.getColumnIndex("ftp_username");
        Integer _id_passwordIndex = Listdata.getColumnIndex("ftp_password");
        Integer _id_urlIndex = Listdata.getColumnIndex("ftp_url");
        Integer _id_gmtIndex = Listdata.getColumnIndex("gmt");
        Integer _id_checkinmode = Listdata.getColumnIndex("checkinmode");
        Integer _id_companyID = Listdata.getColumnIndex("companyID");
        Integer _id_branchID = Listdata.getColumnIndex("branchID");
        Integer _id_ipserver = Listdata.getColumnIndex("ipserver");

        apcompanyID.clear();
        apbranchID.clear();

        if(Listdata.moveToFirst())
        {
            do {
                apcompanyID.add(Listdata.getString(_id_companyID));
                apbranchID.add(Listdata.getString(_id_branchID));
            } while (Listdata.moveToNext());
        }
        Listdata.close();
        mydb.close();
    }

    /**
     * Caps the longer side at newWidth and keeps the aspect ratio, truncating the other side.
     * Example: 5000x2500 with limit 4000 gives ratio 2 and 4000x2000; 3000x6000 gives 2000x4000.
     * Images already within the limit keep their size.
     */
    public Bitmap resizeBitmap(Bitmap bitmapOriginal, int newWidth) {
        int width = bitmapOriginal.getWidth();
        int height = bitmapOriginal.getHeight();
        if (width >= height && width > newWidth){
            double Newwidth = 0;
            double hasilbagi=(double) width/height;
            Newwidth = newWidth/hasilbagi;
            height = (int)Newwidth;
            width = newWidth;
        }else if(height >= width && height > newWidth){
            double Newheight = 0;
            double hasilbagi=(double) height/width;
            Newheight = newWidth/hasilbagi;
            height = newWidth;
            width = (int)Newheight;
        }else{
            height = height;
            width = width;
        }

        return Bitmap.createScaledBitmap(bitmapOriginal, width, height, false);
    }


    /**
     * Adds a free-good order line only for an "FG" record marked undelivered with enough stock,
     * then writes the reduced stock back. Example: stock 10 and quantity 3 store stockcanvass 7.
     */
    private void isInsertOrderd(String arColVCrDetail,String deliveredStatus) {
            String[] arColCrHeader = arColVCrDetail.split(";");
            String[] orderno = arColCrHeader[22].split("\\|");
            String itemIsCodeProduct = arColCrHeader[4];
            String itemIsQty = arColCrHeader[14];
            String itemIsStock = "0";
            if (NullEmptyChecker.isNotNullOrNotEmpty(isCheckProductStock(itemIsCodeProduct))) {
                itemIsStock = isCheckProductStock(itemIsCodeProduct);
            }
            int itemStokConvert = Integer.parseInt(itemIsStock) - Integer.parseInt(itemIsQty);
            // Looks up product.productCode for the principal code in field 4; that code becomes
            // the productID of the new line.
            String principalCode = isGetPrincipalProductCode(itemIsCodeProduct);
            String hargaSatuan = "0";
            String hargaTotal = "0";
            if (arColCrHeader[9].equals("FG") && deliveredStatus.equals("N")) {
                if (NullEmptyChecker.isNullOrEmpty(itemIsStock)) {
                    Toast.makeText(mApplicationContext, "Product tidak ada di data master", Toast.LENGTH_SHORT).show();
                } else {

                    if (itemStokConvert < 0) {
                        Toast.makeText(mApplicationContext, "Stock Product" + principalCode + " tidak cukup", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            mydb = openOrCreateDatabase(DBNAME, MODE_PRIVATE, null);
                            // Eleven placeholders: uom4qty receives the quantity in field 14,
                            // sellingPrice and ponumber both receive "0", and lineDiscountUOM
                            // receives field 15.
                            mydb.execSQL("INSERT INTO orderd (salesNomorOrder,productID,productName,uom1,uom2,uom3,uom4,uom1qty,uom2qty,uom3qty,uom4qty,sellingPrice,freeGood,ponumber,lineDiscount,lineDiscountUOM,isvoucher)" +
                                    "VALUES (?,?,?,?,?,?,?,'0','0','0',?,?,'Y',?,'0',?,'Y')",
                                    new Object[]{orderno[0], String.valueOf(principalCode), arColCrHeader[5], arColCrHeader[15], arColCrHeader[16], arColCrHeader[17], arColCrHeader[18], arColCrHeader[14], hargaSatuan, hargaTotal, arColCrHeader[15]});

                            mydb.close();
                            updateStockCv(arColCrHeader[4], itemStokConvert);
                        } catch (Exception e) {
                            Log.e("ERROR", e.toString());
                        }
                    }
                }
            } else {
                System.out.println("tidak di insert orderd");
            }
    }

    /**
     * Discount slots of one order line, written by selectOrderd; they keep their previous values
     * when its query finds no row, so each call depends on the last one.
     */
    String str_lineDiscount = "0";
    String str_lineDiscount2 = "0";
    String str_lineDiscount3 = "0";
    String str_lineDiscount4 = "0";
    String str_lineDiscount5 = "0";
    /**
     * Unit price per uom4 written by selectTblProduct and likewise kept when no product matches.
     */
    Double dbl_sellingPriceUom4 = 0.0;
    /**
     * Writes a voucher amount into the first discount slot still "0" or "0.0" among lineDiscount
     * to lineDiscount5 of non-free-good lines of the order. Field 22 is first cut down to its
     * order number.
     */
    private void isUpdateOrderd(String arColVCrDetail,String arColDeatail,int arColDeatailsize) {
            String[] cek = arColVCrDetail.split(";");
            String[] orderno = cek[22].split("\\|");
            cek[22] = orderno[0];
            String[] detail = arColDeatail.split(";");
            if (cek[9].equals("RP")) {
                System.out.println("(arColHeaderOrderd[9].equals(\"RP\"))");
            } else {
                selectOrderd(cek[22], cek[4]);
            }
            // With more than one '|' part, the parts after the first are read as ';' details whose
            // field 0 is a principal code and field 2 a multiplier of the uom4 price; the first
            // loop sums these values.
            if (arColDeatailsize > 1) {
                String[] cekch = arColVCrDetail.split("\\|");
                Double int6 = 0.0;
                for (int m = 1; m < cekch.length; m++) {
                    Double int7 = 0.0;
                    String[] smallDetail = cekch[m].split(";");
                    selectTblProduct(smallDetail[0]);
                    int7 = Double.parseDouble(smallDetail[2]) * dbl_sellingPriceUom4;

                    int6 = int6 + int7;
                }
                for (int n = 1; n < cekch.length; n++) {
                    Double int5 = 0.0;
                    Double int8 = 0.0;
                    String[] smallDetail = cekch[n].split(";");
                    selectTblProduct(smallDetail[0]);
                    int5 = Double.parseDouble(smallDetail[2]) * dbl_sellingPriceUom4;
                    // Each line gets its share of the voucher price in field 8. Example: values 30
                    // and 10 with price 8 give 30/40*8 = 6 and 10/40*8 = 2.
                    int8 = int5 / int6 * Double.parseDouble(cek[8]);
                    // Reloads the slots for this product before choosing which discount column to
                    // fill.
                    selectOrderd(cek[22], smallDetail[0]);
                    String principalCodeProducts = isGetPrincipalProductCode(smallDetail[0]);
                    if (str_lineDiscount.equals("0") || str_lineDiscount.equals("0.0")) {
                        try {
                            mydb = openOrCreateDatabase(DBNAME, MODE_PRIVATE, null);
                            mydb.execSQL("UPDATE orderd SET lineDiscount = ?  WHERE salesNomorOrder = ? AND productID = ? AND freeGood = 'N'",
                                    new Object[]{String.valueOf(int8), cek[22], String.valueOf(principalCodeProducts)});

                            mydb.close();
                        } catch (Exception e) {
                            Log.e("ERROR", e.toString());
                        }

                    } else if (str_lineDiscount2.equals("0") || str_lineDiscount2.equals("0.0")) {
                        try {
                            mydb = openOrCreateDatabase(DBNAME, MODE_PRIVATE, null);
                            mydb.execSQL("UPDATE orderd SET lineDiscount2 = ?  WHERE salesNomorOrder = ? AND productID = ? AND freeGood = 'N'",
                                    new Object[]{String.valueOf(int8), cek[22], String.valueOf(principalCodeProducts)});

                            mydb.close();
                        } catch (Exception e) {
                            Log.e("ERROR", e.toString());
                        }
                    } else if (str_lineDiscount3.equals("0") || str_lineDiscount3.equals("0.0")) {
                        try {
                            mydb = openOrCreateDatabase(DBNAME, MODE_PRIVATE, null);
                            mydb.execSQL("UPDATE orderd SET lineDiscount3 = ?  WHERE salesNomorOrder = ? AND productID = ? AND freeGood = 'N'",
                                    new Object[]{String.valueOf(int8), cek[22], String.valueOf(principalCodeProducts)});

                            mydb.close();
                        } catch (Exception e) {
                            Log.e("ERROR", e.toString());
                        }
                    } else if (str_lineDiscount4.equals("0") || str_lineDiscount4.equals("0.0")) {
                        try {
                            mydb = openOrCreateDatabase(DBNAME, MODE_PRIVATE, null);
                            mydb.execSQL("UPDATE orderd SET lineDiscount4 = ?  WHERE salesNomorOrder = ? AND productID = ? AND freeGood = 'N'",
                                    new Object[]{String.valueOf(int8), cek[22], String.valueOf(principalCodeProducts)});

                            mydb.close();
                        } catch (Exception e) {
                            Log.e("ERROR", e.toString());
                        }
                    } else if (str_lineDiscount5.equals("0") || str_lineDiscount5.equals("0.0")) {
                        try {
                            mydb = openOrCreateDatabase(DBNAME, MODE_PRIVATE, null);
                            mydb.execSQL("UPDATE orderd SET lineDiscount5 = ?  WHERE salesNomorOrder = ? AND productID = ? AND freeGood = 'N'",
                                    new Object[]{String.valueOf(int8), cek[22], String.valueOf(principalCodeProducts)});

                            mydb.close();
                        } catch (Exception e) {
                            Log.e("ERROR", e.toString());
                        }
                    } else {
                        System.out.println("tidak ter Update pada orderd");
                    }
                }
            } else {

                // With one part the whole voucher price in field 8 goes to the single product
                // named by detail field 0.
                String principalCodeProducts = isGetPrincipalProductCode(detail[0]);
                if (str_lineDiscount.equals("0") || str_lineDiscount.equals("0.0")) {
                    try {
                        mydb = openOrCreateDatabase(DBNAME, MODE_PRIVATE, null);
                        mydb.execSQL("UPDATE orderd SET lineDiscount = ?  WHERE salesNomorOrder = ? AND productID = ? AND freeGood = 'N'",
                                new Object[]{cek[8], cek[22], String.valueOf(principalCodeProducts)});

                        mydb.close();
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }

                } else if (str_lineDiscount2.equals("0") || str_lineDiscount2.equals("0.0")) {
                    try {
                        mydb = openOrCreateDatabase(DBNAME, MODE_PRIVATE, null);
                        mydb.execSQL("UPDATE orderd SET lineDiscount2 = ?  WHERE salesNomorOrder = ? AND productID = ? AND freeGood = 'N'",
                                new Object[]{cek[8], cek[22], String.valueOf(principalCodeProducts)});

                        mydb.close();
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }
                } else if (str_lineDiscount3.equals("0") || str_lineDiscount3.equals("0.0")) {
                    try {
                        mydb = openOrCreateDatabase(DBNAME, MODE_PRIVATE, null);
                        mydb.execSQL("UPDATE orderd SET lineDiscount3 = ?  WHERE salesNomorOrder = ? AND productID = ? AND freeGood = 'N'",
                                new Object[]{cek[8], cek[22], String.valueOf(principalCodeProducts)});

                        mydb.close();
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }
                } else if (str_lineDiscount4.equals("0") || str_lineDiscount4.equals("0.0")) {
                    try {
                        mydb = openOrCreateDatabase(DBNAME, MODE_PRIVATE, null);
                        mydb.execSQL("UPDATE orderd SET lineDiscount4 = ?  WHERE salesNomorOrder = ? AND productID = ? AND freeGood = 'N'",
                                new Object[]{cek[8], cek[22], String.valueOf(principalCodeProducts)});

                        mydb.close();
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }
                } else if (str_lineDiscount5.equals("0") || str_lineDiscount5.equals("0.0")) {
                    try {
                        mydb = openOrCreateDatabase(DBNAME, MODE_PRIVATE, null);
                        mydb.execSQL("UPDATE orderd SET lineDiscount5 = ?  WHERE salesNomorOrder = ? AND productID = ? AND freeGood = 'N'",
                                new Object[]{cek[8], cek[22], String.valueOf(principalCodeProducts)});

                        mydb.close();
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }
                } else {
                    System.out.println("tidak ter Update pada orderd");
                }
            }
    }
    /**
     * Joins orderd with product so a principal code finds its order line, then copies that line's
     * five discount values into the slot fields; no match leaves them unchanged.
     */
    private void selectOrderd(String salesNomorOrder,String principalCode){
        try
        {

            mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
            Cursor details = mydb.rawQuery("SELECT productID,lineDiscount,od.linediscount2 as linediscount2,od.linediscount3 as linediscount3,od.linediscount4 as linediscount4,od.linediscount5 as linediscount5 FROM orderd as od LEFT JOIN product as prd on od.productID = prd.productCode WHERE salesNomorOrder = ? AND principalProductCode = ?",
                    new String[]{salesNomorOrder, principalCode});
            Integer productIDIndex= details.getColumnIndex("lineDiscount");
            Integer productIDlineDiscount2Index= details.getColumnIndex("linediscount2");
            Integer productIDlineDiscount3Index= details.getColumnIndex("linediscount3");
            Integer productIDlineDiscount4Index= details.getColumnIndex("linediscount4");
            Integer productIDlineDiscount5Index= details.getColumnIndex("linediscount5");

            if(details.moveToFirst())
            {
                str_lineDiscount = details.getString(productIDIndex);
                str_lineDiscount2 = details.getString(productIDlineDiscount2Index);
                str_lineDiscount3 = details.getString(productIDlineDiscount3Index);
                str_lineDiscount4 = details.getString(productIDlineDiscount4Index);
                str_lineDiscount5 = details.getString(productIDlineDiscount5Index);
            }
            details.close();
            mydb.close();
        }catch (Exception e)
        {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Derives the per-uom4 selling price as sellingPriceUom1 divided by conversion1to4, e.g. 120 /
     * 12 = 10, and stores it in dbl_sellingPriceUom4.
     */
    private void selectTblProduct(String principalCode){
        try
        {
            mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
            Cursor details =  mydb.rawQuery("SELECT productCode,(sellingPriceUom1 / conversion1to4) as sellingPriceUom4  FROM product WHERE principalProductCode = ?",
                    new String[]{principalCode});
            Integer productIDIndex= details.getColumnIndex("sellingPriceUom4");
            if(details.moveToFirst())
            {
                dbl_sellingPriceUom4 = details.getDouble(productIDIndex);
            }
            details.close();
            mydb.close();
        }catch (Exception e)
        {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Returns the first matching stockcanvass value; with no row moveToNext fails, getString
     * throws and null is returned. The finally block closes the database in both cases.
     */
    private String isCheckProductStock(String productCode) {

        try {
            mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
            Cursor allRows = mydb.rawQuery("SELECT stockcanvass FROM product WHERE principalProductCode =?", new String[]{productCode});
            allRows.moveToNext();
            return allRows.getString(0);
        } catch (Exception e) {
            System.out.println("SELECT stockcanvass FROM product WHERE principalProductCode");
            return null;
        } finally {
            mydb.close();
        }
    }
    /**
     * Returns productCode for a principal product code, or null when no product matches.
     */
    private String isGetPrincipalProductCode(String productId) {

        try {
            mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
            Cursor allRows = mydb.rawQuery("SELECT productCode FROM product WHERE principalProductCode =?", new String[]{productId});
            allRows.moveToNext();
            return allRows.getString(0);
        } catch (Exception e) {
            System.out.println("SELECT productCode FROM product WHERE principalProductCode ='\"+productId+\"'\"");
            return null;
        } finally {
            mydb.close();
        }
    }


    /**
     * Writes the remaining stock as text; a failure shows a toast instead of throwing.
     */
    private void updateStockCv(String itemIsCodeProduct,int stockLeft)
    {
        try {

            mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
            mydb.execSQL("UPDATE product SET stockcanvass = ? where principalProductCode = ?",
                    new Object[]{String.valueOf(stockLeft), itemIsCodeProduct});
            mydb.close();
        } catch (Exception e) {

            Toast.makeText(getApplicationContext(), "Error in inserting to table", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Returns the order header's useVoucher value, or null when the order is missing.
     */
    private String isUseVoucher(String orderno) {

        try {
            mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
            Cursor allRows = mydb.rawQuery("SELECT useVoucher FROM orderh WHERE salesNomorOrder =?", new String[]{orderno});
            allRows.moveToNext();
            return allRows.getString(0);
        } catch (Exception e) {
            System.out.println("SELECT productCode FROM product WHERE principalProductCode ='"+orderno+"'");
            return null;
        } finally {
            mydb.close();
        }
    }
    /**
     * Marks the order header as having used a voucher; handleResult calls it only when the value
     * was "N".
     */
    private void updateUseVoucher(String orderno)
    {
        try {

            mydb = openOrCreateDatabase(DBNAME,MODE_PRIVATE,null);
            mydb.execSQL("UPDATE orderh SET useVoucher = 'Y' where salesNomorOrder = ?", new Object[]{orderno});
            mydb.close();
        } catch (Exception e) {

            Toast.makeText(getApplicationContext(), "Error in inserting to table", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Photo slot number from onClick; it appears in "picos" file names and value 6 blocks further
     * photos.
     */
    int limitCamera = 1;
    int limitOrderCamera = 1;

    /**
     * Callback for decoding a chosen image: success returns the text under GOT_RESULT with
     * RESULT_OK, failure returns the reason under ERROR_DECODING_IMAGE with RESULT_CANCELED, and
     * both finish the activity.
     */
    private DecodeImageCallback mDecodeImageCallback = new DecodeImageCallback() {
        @Override
        public void decodeSucceed(Result result) {
            Log.d(LOGTAG, "Decoded the image successfully :" + result.getText());
            Intent resultIntent = new Intent();
            resultIntent.putExtra(GOT_RESULT, result.getText());
            setResult(RESULT_OK, resultIntent);
            finish();
        }

        @Override
        public void decodeFail(int type, String reason) {
            Log.d(LOGTAG, "Something went wrong decoding the image :" + reason);
            Intent resultIntent = new Intent();
            resultIntent.putExtra(ERROR_DECODING_IMAGE, reason);
            setResult(RESULT_CANCELED, resultIntent);
            finish();
        }
    };
}
