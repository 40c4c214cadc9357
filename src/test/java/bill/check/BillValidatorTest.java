/*
 * Unit tests of BillValidator's result codes, where 100 means accepted, and of its check of a bill
 * id and pay id together.
 */
package bill.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The bill id and pay id rules (check digits, lengths, the pair) that bill payment rests on. */
public class BillValidatorTest {

    private final BillValidator validator = new BillValidator();

    @Test
    public void goodPairPasses() {
        assertEquals(100, validator.validateBillId("912123456750"));
        assertEquals(100, validator.validateAltBillId("7730181"));
        assertTrue(validator.isValidPair("912123456750", "7730181"));
    }

    @Test
    public void badIdsAreRefused() {
        assertEquals(101, validator.validateBillId(""));
        assertEquals(103, validator.validateBillId("1234"));
        // This differs from the accepted id only in its last digit, so the code is 102 and not the
        // length code 103.
        assertEquals(102, validator.validateBillId("912123456751"));
        // This differs from the accepted 7730181 only in its fifth digit.
        assertEquals(105, validator.validateAltBillId("7730281"));
        assertEquals(106, validator.validateAltBillId("1234"));
        // The same accepted bill id with a different pay id is refused as a pair.
        assertFalse(validator.isValidPair("912123456750", "7730121"));
    }
}
