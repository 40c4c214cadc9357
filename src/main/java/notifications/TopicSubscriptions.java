package notifications;

import app.calendar.config.AppSettings;

import android.support.v4.media.StringConcatenator;

import androidx.constraintlayout.core.state.LanguageTopicSubscriptionListener;
import androidx.constraintlayout.core.state.LanguageTopicUnsubscriptionListener;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TopicSubscriptions {

    public static void subscribeToTopic(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(StringConcatenator.concat("topic_", topic)).addOnCompleteListener(LanguageTopicSubscriptionListener.INSTANCE);
    }

    public static void subscribeToDefaultTopic() {
        // Leaves the topic of the current language (topic_ plus its code); the callers run this
        // before they switch the language and subscribe to the new one. languageIndex must be
        // within languages, or this throws ArrayIndexOutOfBoundsException.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(
                "topic_" + AppSettings.languageCodes[AppSettings.languageIndex]
        ).addOnCompleteListener(LanguageTopicUnsubscriptionListener.INSTANCE);
    }

}
