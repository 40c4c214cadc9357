package practicaltools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.app.Application;

import app.services.db.ServiceRepository;
import app.services.model.ServiceCode;

/**
 * Service codes: the groups of the Services table in mth.ss and, under each group, the
 * codes whose Parent is the group's Type, as the practical-tools list reads them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceCodesTest {

    @Test
    public void groupsHoldTheirDialAndSmsCodes() {
        ServiceRepository repository = ServiceRepository.getInstance(RuntimeEnvironment.getApplication());
        ServiceCode[] groups = repository.getServices(0);
        assertEquals(2, groups.length);

        ServiceCode[] operatorCodes = repository.getServices(groups[0].type);
        assertEquals("*100#", operatorCodes[0].ussd);
        assertEquals(1, operatorCodes[0].type);

        ServiceCode[] bankCodes = repository.getServices(groups[1].type);
        assertEquals("3000", bankCodes[0].smsNumber);
        assertEquals(2, bankCodes[0].type);
    }
}
