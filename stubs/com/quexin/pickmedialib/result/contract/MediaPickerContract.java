/*
 * Stand-in for the media picker library (com.quexin.pickmedialib), which the registries here do
 * not serve: asks the system's picker for the media and turns its answer into a result.
 */
package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.quexin.pickmedialib.model.MediaPickerResult;
import com.quexin.pickmedialib.param.MediaPickerParameter;

public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {

    @Override
    public Intent createIntent(Context context, MediaPickerParameter input) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(input.getMimeType());
        if (input.getMax() > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    /**
     * The first picked item: a file's path, or the URI string of other content.
     */
    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return new MediaPickerResult(null);
        }
        Uri uri = intent.getClipData() != null ? intent.getClipData().getItemAt(0).getUri() : intent.getData();
        if (uri == null) {
            return new MediaPickerResult(null);
        }
        return new MediaPickerResult(ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : uri.toString());
    }
}
