package com.norlenor.monsherifv2.ui.popup.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.norlenor.monsherifv2.ui.popup.rating.firststep.FirstStepRatingActivity;
import com.norlenor.monsherifv2.ui.popup.rating.secondstep.SecondStepRatingActivity;
import com.norlenor.sherif.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppHost;

/** The rating popups: a good note leads to the store, a bad one is thanked and closed. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    @Before
    public void newStart() {
        AppHost.freshProcess();
    }

    private static Activity sendNote(int stars) {
        Activity first = Robolectric.buildActivity(FirstStepRatingActivity.class).setup().get();
        ((RatingBar) first.findViewById(R.id.ratingFirstStep)).setRating(stars);
        first.findViewById(R.id.note_app_wrapper).performClick();
        return first;
    }

    @Test
    public void goodNoteGoesToTheSecondStepAndThenToTheStore() {
        Activity first = sendNote(4);

        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(SecondStepRatingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());
        Activity second = Robolectric.buildActivity(SecondStepRatingActivity.class, next).setup().get();
        assertEquals(4f, ((RatingBar) second.findViewById(R.id.ratingBarSecondStep)).getRating(), 0f);
        second.findViewById(R.id.note_app_wrapper).performClick();
        Intent store = shadowOf(second).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("play.google.com", store.getData().getHost());
        assertEquals("com.norlenor.sherif", store.getData().getQueryParameter("id"));
    }

    @Test
    public void badNoteIsThankedAndClosesThePopup() {
        Activity first = sendNote(2);

        assertNull(shadowOf(first).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isFinishing());
    }
}
