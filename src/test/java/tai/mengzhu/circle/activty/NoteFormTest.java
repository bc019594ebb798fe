/*
 * Drives NoteFormActivity under Robolectric through creating a note, refusing incomplete input and
 * editing a note. It checks the LitePal rows left behind and the DataChangedEvent posts counted by
 * an Events subscriber on the default EventBus. Helpers click a view and drain the main looper,
 * fill the title and body, or save one note. The last test only borrows the activity as a Context
 * for ListAdapter rows.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyjdh.kdssrh.dsfjj.R;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.Lists;
import tai.mengzhu.circle.adapter.ListAdapter;
import tai.mengzhu.circle.data.DataChangedEvent;
import tai.mengzhu.circle.entity.noteModel;

@RunWith(RobolectricTestRunner.class)
public class NoteFormTest {

    public static class Events {
        int posted;

        @Subscribe
        public void onDataChanged(DataChangedEvent event) {
            posted++;
        }
    }

    private final Events events = new Events();

    @Before
    public void register() {
        EventBus.getDefault().register(events);
    }

    /**
     * The default bus is process-wide, so an Events instance left registered would keep counting
     * posts from later tests.
     */
    @After
    public void unregister() {
        EventBus.getDefault().unregister(events);
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Drains the main looper so that anything the click posted, such as dialogs, toasts or
        // events, runs before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fill(Activity activity, String title, String body) {
        ((EditText) activity.findViewById(R.id.editText)).setText(title);
        ((EditText) activity.findViewById(R.id.editText2)).setText(body);
    }

    /**
     * Saved at once, so the row exists before a form opens with "uid-1" as its "id" extra.
     */
    private static noteModel storedNote() {
        noteModel note = new noteModel();
        note.uid = "uid-1";
        note.title = "旧标题";
        note.body = "旧内容";
        note.image = "/sdcard/old.jpg";
        note.save();
        return note;
    }

    @Test
    public void newNoteWithPickedImageIsStoredPostedAndClosed() {
        // Granted before the form is created; the test then expects the image tap to start the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        NoteFormActivity form = Robolectric.buildActivity(NoteFormActivity.class).setup().get();
        tap(form, R.id.addimg);
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        // Returns a file URI; the stored image is expected to be its path, /sdcard/DCIM/a.jpg.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/a.jpg")));

        fill(form, "标题", "内容");
        tap(form, R.id.button);

        List<noteModel> notes = LitePal.findAll(noteModel.class);
        assertEquals(1, notes.size());
        assertEquals("标题", notes.get(0).getTitle());
        assertEquals("内容", notes.get(0).getBody());
        assertEquals("/sdcard/DCIM/a.jpg", notes.get(0).getImage());
        // 36 characters is the length of UUID.randomUUID().toString(), so a new note is expected
        // to get a fresh uid of that form.
        assertEquals(36, notes.get(0).getUid().length());
        assertEquals(1, events.posted);
        assertTrue(form.isFinishing());
    }

    @Test
    public void missingImageOrTitleShowsTheDialogAndKeepsTheForm() {
        NoteFormActivity form = Robolectric.buildActivity(NoteFormActivity.class).setup().get();
        fill(form, "标题", "内容");
        // A new form with a title and body but no picked image is refused with a dialog and stays
        // open.
        tap(form, R.id.button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请先完善笔记内容!", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(form.isFinishing());

        noteModel note = storedNote();
        // Opens the edit form for the stored note through the "id" extra, then blanks the title.
        NoteFormActivity edit = Robolectric.buildActivity(NoteFormActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoteFormActivity.class).putExtra("id", note.uid)).setup().get();
        fill(edit, "", "新内容");
        tap(edit, R.id.button);
        // An identity check: the second refusal must show its own dialog, not the one from the
        // first form.
        assertTrue(ShadowDialog.getLatestDialog() != dialog);
        assertFalse(edit.isFinishing());
        // The stored body is unchanged, and no event was posted across both refusals.
        assertEquals("旧内容", LitePal.findAll(noteModel.class).get(0).getBody());
        assertEquals(0, events.posted);
    }

    @Test
    public void editingUpdatesTheSameRowToastsAndCloses() {
        noteModel note = storedNote();
        NoteFormActivity edit = Robolectric.buildActivity(NoteFormActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoteFormActivity.class).putExtra("id", note.uid)).setup().get();
        // The edit form loads the stored title and body into its fields by uid.
        assertEquals("旧标题", ((EditText) edit.findViewById(R.id.editText)).getText().toString());
        assertEquals("旧内容", ((EditText) edit.findViewById(R.id.editText2)).getText().toString());

        fill(edit, "新标题", "新内容");
        tap(edit, R.id.button);

        List<noteModel> notes = LitePal.findAll(noteModel.class);
        assertEquals(1, notes.size());
        // The row id is the same as before, so the edit updated the existing row instead of
        // inserting a new one.
        assertEquals(note.getId(), notes.get(0).getId());
        assertEquals("新标题", notes.get(0).getTitle());
        assertEquals("/sdcard/old.jpg", notes.get(0).getImage());
        assertEquals("uid-1", notes.get(0).getUid());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, events.posted);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void listAdapterAlternatesLeftAndRightBlocks() {
        // Serves only as the Context for inflating rows; these notes are never saved, because
        // binding only reads their fields.
        NoteFormActivity host = Robolectric.buildActivity(NoteFormActivity.class).setup().get();
        noteModel[] notes = new noteModel[3];
        for (int i = 0; i < 3; i++) {
            notes[i] = new noteModel();
            notes[i].title = "笔记" + i;
            notes[i].body = "内容" + i;
        }
        ListAdapter adapter = new ListAdapter();
        adapter.setList(Arrays.asList(notes));
        RecyclerView list = Lists.show(host, adapter);
        for (int i = 0; i < 3; i++) {
            View row = Lists.row(list, i);
            // Even positions show the left block with title, odd ones the right block with title2,
            // so rows 0 and 2 are left and row 1 is right.
            boolean left = i % 2 == 0;
            assertEquals(left, row.findViewById(R.id.left).getVisibility() == View.VISIBLE);
            assertEquals(!left, row.findViewById(R.id.right).getVisibility() == View.VISIBLE);
            TextView title = row.findViewById(left ? R.id.title : R.id.title2);
            assertEquals("笔记" + i, title.getText().toString());
        }
    }
}
