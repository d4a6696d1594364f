// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp), which can't be had here: the members the app calls.
package com.bytedance.sdk.dp;

import java.io.Serializable;

/** A short drama of the content SDK's catalogue. */
public class DPDrama implements Serializable {
    public long id;
    public String title;
    public String coverImage;
    /** Episode count. */
    public int total;
    /** The episode to open, 1-based. */
    public int index;
    public String type;
    public String desc;
    public int status;
    /** When the drama went online. */
    public long createTime;
}
