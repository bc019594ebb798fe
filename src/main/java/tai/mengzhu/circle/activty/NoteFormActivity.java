/*
 * Form for creating or editing a note with a title, a body and one picked image, stored with
 * LitePal. An "id" extra selects edit mode: initView finds the note with that uid and fills the
 * form; without it, saving creates a new note with a random UUID. Tapping the image asks for
 * storage permission, then launches a one-image picker whose result updates imagePath and the
 * preview. After a valid save it posts DataChangedEvent on the default EventBus and closes.
 */
package tai.mengzhu.circle.activty;

import android.content.ContentValues;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyjdh.kdssrh.dsfjj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.model.MediaPickerResult;
import com.quexin.pickmedialib.param.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.quexin.pickmedialib.utils.permission.PermissionUtils;

import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import tai.mengzhu.circle.data.DataChangedEvent;
import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.entity.noteModel;

public class NoteFormActivity extends BaseActivity {

    private ImageView imageView;
    /**
     * Path of the chosen image, from the edited note or from the picker; it stays null until one
     * is set, and saving is refused while it is null.
     */
    private String imagePath;
    private ActivityResultLauncher<MediaPickerParameter> mediaLauncher;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private EditText titleEdit;
    private EditText bodyEdit;
    /**
     * uid from the "id" extra; non-null means edit mode, both in initView and in the save branch.
     */
    private String noteUid;
    /**
     * Row matched by noteUid; its LitePal id is the key passed to update.
     */
    private noteModel editingNote;

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Modal with one confirm button and no click handler, so that button only dismisses it.
     */
    private void showMessageDialog(String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("提示");
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton("确定", null);
        dialogBuilder.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noteform;
    }

    @Override
    protected void initView() {
        topBar.setTitle("笔记");
        topBar.addLeftBackImageButton().setOnClickListener(view -> {
                    onBackClicked(view);
                }
        );
        // These three views are looked up directly rather than bound, so they are set only once
        // initView has run.
        titleEdit = findViewById(R.id.editText);
        bodyEdit = findViewById(R.id.editText2);
        imageView = findViewById(R.id.addimg);

        noteUid = getIntent().getStringExtra("id");
        if (null != noteUid) {
            // All notes are loaded and scanned one by one by uid; the loop does not break, so if
            // several notes share the uid the last match is the one edited.
            List<noteModel> notes = LitePal.findAll(noteModel.class);
            for (int i = 0; i < notes.size(); ++i) {
                noteModel note = notes.get(i);
                if (note.getUid().equals(noteUid)) {
                    editingNote = note;
                    titleEdit.setText(note.getTitle());
                    bodyEdit.setText(note.getBody());
                    Glide.with(NoteFormActivity.this).load(note.getImage()).into(imageView);
                    // Keeping the stored path lets an edit without a new image still pass the
                    // imagePath check on save.
                    imagePath = note.getImage();
                }
            }
        }

        // The Activity Result API requires launchers to be registered before the activity is
        // started, so this belongs in setup and not in the click handler. The callback overwrites
        // imagePath with the picked file's path and reloads the preview.
        mediaLauncher = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>() {
            @Override
            public void onActivityResult(MediaPickerResult result) {
                imagePath = result.getPath();
                Glide.with(NoteFormActivity.this).load(result.getPath()).into(imageView);
            }
        });
    }

    /**
     * Both the addimg image and the save button are routed here by NoteFormActivity_ViewBinding;
     * the case is chosen by the tapped view's id.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addimg:
                // onDenied does nothing, so refusing the permission leaves the form unchanged; on
                // grant the picker is limited to images, one at a time.
                PermissionUtils.requestPermission(activity,
                        "需要存储权限，用于图片，文件的获取和保存，实现功能",
                        new PermissionUtils.Callback() {
                            @Override
                            public void onDenied() {
                            }

                            @Override
                            public void onGranted() {
                                MediaPickerParameter parameter = new MediaPickerParameter();
                                parameter.image();
                                parameter.max(1);
                                mediaLauncher.launch(parameter);
                            }
                        },
                        "android.permission.WRITE_EXTERNAL_STORAGE");
                break;
            case R.id.button:
                // All three parts are required: an empty title, an empty body or no image shows
                // the dialog and keeps the screen open. Text is not trimmed, so a title of only
                // spaces counts as filled.
                if (titleEdit.getText().toString().isEmpty() || bodyEdit.getText().toString().isEmpty() || imagePath == null) {
                    showMessageDialog("请先完善笔记内容!");
                } else {
                    // The edit path writes all four columns to the row with editingNote's id; uid
                    // is written back with the same value.
                    if (noteUid != null) {
                        ContentValues values = new ContentValues();
                        values.put("title", titleEdit.getText().toString());
                        values.put("body", bodyEdit.getText().toString());
                        values.put("image", imagePath);
                        values.put("uid", noteUid);
                        LitePal.update(noteModel.class, values, editingNote.getId());
                        EventBus.getDefault().post(new DataChangedEvent());
                        Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();

                    } else {
                        // A new note gets a fresh random UUID, which is what a later "id" extra
                        // must carry to edit it.
                        noteModel note = new noteModel();
                        note.uid = UUID.randomUUID().toString();
                        note.title = titleEdit.getText().toString();
                        note.body = bodyEdit.getText().toString();
                        note.image = imagePath;
                        note.save();
                        // Listeners are notified in both branches; only the edit branch shows a
                        // toast.
                        EventBus.getDefault().post(new DataChangedEvent());
                    }
                    // Reached only after a save, so failed validation never closes the form.
                    finish();
                }
                break;
        }
    }
}
