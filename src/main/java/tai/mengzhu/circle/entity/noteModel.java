/*
 * LitePal stores the public fields, and callers set values through them directly; the getters only
 * read them back.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A note stored through LitePal. uid is the key the note form is opened with; getId() is the
 * database row id.
 */
public class noteModel extends LitePalSupport {

    public String uid;
    public String title;
    public String body;
    public String image;

    /**
     * The value is set by LitePal, not by this class.
     */
    public long getId() {
        return getBaseObjId();
    }

    public String getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getImage() {
        return image;
    }
}
