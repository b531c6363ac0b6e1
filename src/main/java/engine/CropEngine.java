/*
 * Contract the selector uses to hand cropping to a separate crop screen, whose result returns
 * through the fragment.
 */
package engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Crops a picked image: starts a crop screen for the selector's fragment with requestCode, which
 * writes the crop to destinationUri and answers through the fragment's onActivityResult.
 * dataSource holds the paths of all picked items.
 */
public interface CropEngine {
    /**
     * The fragment matches requestCode in onActivityResult to recognise the crop's answer.
     */
    void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode);
}
