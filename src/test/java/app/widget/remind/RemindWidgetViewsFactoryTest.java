/*
 * A Robolectric test that saves an event through the add-event view model, then asks the factory
 * from WidgetRemindService for its rows. The event is placed at noon of today's date in GMT+3:30
 * so that it falls inside the widget's current day, whatever the device zone.
 */
package app.widget.remind;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import calendar.model.EventModel;

import com.prilavel.badesaba.play.R;
import com.prilavel.eventnote.ui.event.add.AddEventViewModel;
import com.prilavel.widget.widgetremind.WidgetRemindService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Calendar;
import java.util.TimeZone;

import start.StartApp;

/**
 * The events widget's list: an event saved as the add-event screen saves it is listed by
 * the factory that WidgetRemindService hands to the widget, on today's page.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RemindWidgetViewsFactoryTest {

    @Test
    public void todaysEventIsListed() {
        StartApp.device();
        Application app = RuntimeEnvironment.getApplication();
        // Noon of today's date in the zone the widget's day bounds use.
        Calendar local = Calendar.getInstance();
        // The date fields come from the default zone and the hour from GMT+3:30. For 20 March 2024
        // this gives 12:00 at +03:30, which is 08:30 UTC.
        Calendar noon = Calendar.getInstance(TimeZone.getTimeZone("GMT+3:30"));
        // clear zeroes the seconds and milliseconds, which set(..., 12, 0) leaves as they were.
        noon.clear();
        noon.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH), 12, 0);
        EventModel event = new EventModel();
        event.title = "Dentist";
        event.startTime = noon.getTimeInMillis();
        // 3,600,000 ms is one hour, so the event ends at 13:00 on the same day.
        event.endTime = event.startTime + 3600000L;
        new AddEventViewModel(app).addEvent(event);

        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(WidgetRemindService.class)
                .create().get().onGetViewFactory(new Intent(app, WidgetRemindService.class));
        // Called here as the widget host would call it, so the factory loads its rows before the
        // count is read.
        factory.onDataSetChanged();

        assertEquals(1, factory.getCount());
        // apply inflates the row's RemoteViews so its title TextView can be read.
        TextView title = factory.getViewAt(0).apply(app, new FrameLayout(app)).findViewById(R.id.title_tv);
        assertEquals("Dentist", title.getText().toString());
    }
}
