/*
 * Connects a HeadsUpNotification to the views of its inflated layout. bind fills the seven
 * protected view fields from the notification ids and routes the card's click and touch events to
 * the notification's handlers. unbind clears the same seven fields. For each id, bind makes two
 * calls on finder: the first passes source, and the second passes the View returned by the first.
 * The quoted text given with each call names the field or method that the id serves.
 */
package com.bradara.ucl.ui.view.headsup;

import android.support.v7.widget.CardView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class HeadsUpNotification$$ViewBinder<T extends HeadsUpNotification> implements a_2.d_2<T> {
    @Override
    public void bind(final a_2.b_2 finder, final T target, Object source) {
        View view;
        view = (View) finder.a(source, R.id.notification_card_view, "field 'notificationCardView', method 'onNotificationCardViewClicked', and method 'onTouch'");
        target.notificationCardView = finder.a(view, R.id.notification_card_view, "field 'notificationCardView'");
        // Clicks go to onNotificationCardViewClicked, which ignores them while the card is dragged
        // upward or already animating.
        view.setOnClickListener(new b.a.a_2() {
            @Override
            public void doClick(View clickedView) {
                target.onNotificationCardViewClicked();
            }
        });
        // Returns whatever onTouch returns. That is true only for an upward move, so down and up
        // events still reach the card's own click handling. The y check in
        // onNotificationCardViewClicked keeps a drag from also counting as a tap.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                return target.onTouch(event);
            }
        });

        view = (View) finder.a(source, R.id.notification_title, "field 'notificationTitleView'");
        target.notificationTitleView = finder.a(view, R.id.notification_title, "field 'notificationTitleView'");

        view = (View) finder.a(source, R.id.notification_additional_text, "field 'additionalTextView'");
        target.additionalTextView = finder.a(view, R.id.notification_additional_text, "field 'additionalTextView'");

        view = (View) finder.a(source, R.id.notification_minute, "field 'notificationMinuteView'");
        target.notificationMinuteView = finder.a(view, R.id.notification_minute, "field 'notificationMinuteView'");

        view = (View) finder.a(source, R.id.single_notification_image, "field 'singleNotificationImageView'");
        target.singleNotificationImageView = finder.a(view, R.id.single_notification_image, "field 'singleNotificationImageView'");

        view = (View) finder.a(source, R.id.primary_notification_image, "field 'primaryImageView'");
        target.primaryImageView = finder.a(view, R.id.primary_notification_image, "field 'primaryImageView'");

        view = (View) finder.a(source, R.id.secondary_notification_image, "field 'secondaryImageView'");
        target.secondaryImageView = finder.a(view, R.id.secondary_notification_image, "field 'secondaryImageView'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind set; the click and touch listeners stay attached to
        // the card view.
        target.notificationCardView = null;
        target.notificationTitleView = null;
        target.additionalTextView = null;
        target.notificationMinuteView = null;
        target.singleNotificationImageView = null;
        target.primaryImageView = null;
        target.secondaryImageView = null;
    }
}
