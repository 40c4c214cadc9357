package counter;

/**
 * The missed prayers and fasts still owed: one count per prayer, the ayat prayer and fasting days
 * (a row of Namaz_Rooze).
 */
public final class CounterData {
    public final int sobhCount;
    public final int zohrCount;
    public final int asrCount;
    public final int maghribCount;
    public final int eshaCount;
    public final int ayatCount;
    public final int roozeCount;

    public CounterData(int sobhCount, int zohrCount, int asrCount, int maghribCount, int eshaCount, int ayatCount, int roozeCount) {
        this.sobhCount = sobhCount;
        this.zohrCount = zohrCount;
        this.asrCount = asrCount;
        this.maghribCount = maghribCount;
        this.eshaCount = eshaCount;
        this.ayatCount = ayatCount;
        this.roozeCount = roozeCount;
    }
}
