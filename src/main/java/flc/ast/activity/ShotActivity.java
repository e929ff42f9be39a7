/*
 * Starts the device camera for a photo or a video. When the camera returns a result, the result is
 * put into ShotResultActivity's static fields, and that screen is opened. A photo passes the
 * bitmap the camera puts in the "data" extra; a video passes the file path of the returned Uri.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

import meiying.facai.jiedaqi.R;

/**
 * Shooting screen: asks the device camera app for a photo (its "data" thumbnail) or a video (its
 * result Uri) and shows it in ShotResultActivity.
 */
public class ShotActivity extends AppCompatActivity {

    public static final int REQ_PHOTO = 1;
    public static final int REQ_VIDEO = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shot);
        findViewById(R.id.btnShotPhoto).setOnClickListener(v ->
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQ_PHOTO));
        findViewById(R.id.btnShotVideo).setOnClickListener(v ->
                startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQ_VIDEO));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, or one that returns no Intent, opens nothing.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == REQ_PHOTO) {
            ShotResultActivity.shotResultBitmap = data.getParcelableExtra("data");
            // The path is cleared so that a path left from an earlier video does not stay set next
            // to the new photo.
            ShotResultActivity.shotResultPath = null;
        } else {
            File video = data.getData() == null ? null : UriUtils.uri2File(data.getData());
            // Nothing opens if the Uri is missing or UriUtils cannot turn it into a file.
            if (video == null) return;
            ShotResultActivity.shotResultPath = video.getAbsolutePath();
        }
        startActivity(new Intent(this, ShotResultActivity.class));
    }
}
