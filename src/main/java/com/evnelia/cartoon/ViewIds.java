package com.evnelia.cartoon;

import com.minq.usiu.waj.R;

/**
 * Ids of the views in activity_feedback that FeedbackActivity looks up.
 */
public final class ViewIds {

    public static final int topBar = R.id.topBar;
    public static final int submit = R.id.submit;
    /** The phone number field. */
    public static final int etContent1 = R.id.etContent1;
    /** The feedback text field. */
    public static final int etContent = R.id.etContent;
}
