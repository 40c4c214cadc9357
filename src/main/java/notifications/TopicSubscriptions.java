package notifications;

import app.calendar.config.AppSettings;

import android.support.v4.media.f_2;

import androidx.constraintlayout.core.state.c_2;
import androidx.constraintlayout.core.state.d_2;
import androidx.constraintlayout.core.state.e_2;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TopicSubscriptions {

    public static void subscribeToTopic(String topic) {
        FirebaseMessaging.c().j.o(new e_2(f_2.a("topic_", topic), 2)).b(c_2.m);
    }

    public static void subscribeToDefaultTopic() {
        // The default topic is topic_ plus the current language entry. languageIndex must be
        // within languages, or this throws ArrayIndexOutOfBoundsException.
        FirebaseMessaging.c().j.o(new e_2(
                "topic_" + AppSettings.languageCodes[AppSettings.languageIndex],
                1)
        ).b(d_2.m);
    }

}
