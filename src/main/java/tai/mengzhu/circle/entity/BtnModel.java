/*
 * A plain holder with one public field and no logic.
 */
package tai.mengzhu.circle.entity;

/**
 * A button tile; img is the image Glide loads for it.
 */
public class BtnModel {
    public String img;
}
