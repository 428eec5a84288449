/*
 * Notification support for API level 20. It builds notifications and reads action and metadata
 * fields by handing each call to static helpers on NotificationCompatApi20. Where objects must be
 * rebuilt, it passes the support library's Action and RemoteInput factories.
 */
package unnamed;

import android.app.Notification;
import android.os.Parcelable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationCompatApi20;
import android.support.v4.app.RemoteInput;

import java.util.ArrayList;

public class NotificationCompatImplApi20 extends NotificationImplBase {
    @Override
    public Notification buildNotification(NotificationCompat.Builder builder, NotificationCompat.BuilderExtender extender) {
        // Copies every builder field into the API 20 builder by position, so the argument order
        // must match the constructor exactly; swapped arguments of the same type would compile and
        // silently mix fields.
        NotificationCompatApi20.Builder compatBuilder = new NotificationCompatApi20.Builder(builder.mContext, builder.mNotification, builder.mContentTitle, builder.mContentText, builder.mContentInfo, builder.c, builder.mNumber, builder.a, builder.b, builder.mLargeIcon, builder.f, builder.g, builder.h, builder.e, builder.mUseChronometer, builder.d, builder.mSubText, builder.l, builder.mPeople, builder.n, builder.i, builder.j, builder.k);
        // Actions and style are passed on before the extender runs, since build receives the
        // finished compat builder.
        NotificationCompat.a(compatBuilder, builder.mActions);
        NotificationCompat.a(compatBuilder, builder.mStyle);
        return extender.build(builder, compatBuilder);
    }

    @Override
    public NotificationCompat.Action getAction(Notification notification, int i) {
        // The factories let the helper create support-library Action and RemoteInput objects; its
        // return value is cast back to the expected type.
        return (NotificationCompat.Action) NotificationCompatApi20.a(notification, i, NotificationCompat.Action.FACTORY, RemoteInput.FACTORY);
    }

    @Override
    public NotificationCompat.Action[] getParcelableActions(ArrayList<Parcelable> list) {
        return (NotificationCompat.Action[])NotificationCompatApi20.a(list, NotificationCompat.Action.FACTORY, RemoteInput.FACTORY);
    }

    @Override
    public ArrayList<Parcelable> getActionsArray(NotificationCompat.Action[] act) {
        return NotificationCompatApi20.a(act);
    }

    /**
     * This and the remaining getters return the helper's answer unchanged.
     */
    @Override
    public boolean isLocalOnly(Notification notification) {
        return NotificationCompatApi20.a(notification);
    }

    @Override
    public String getGroup(Notification notification) {
        return NotificationCompatApi20.b(notification);
    }

    @Override
    public boolean isGroupSummary(Notification notification) {
        return NotificationCompatApi20.c(notification);
    }

    @Override
    public String getSortKey(Notification notification) {
        return NotificationCompatApi20.d(notification);
    }
}
