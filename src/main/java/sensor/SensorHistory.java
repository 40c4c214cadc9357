package sensor;

// Holds the sample buffers and step detection state of the sensor.
public final class SensorHistory {
    public StepListener listener;
    public int stepCount = 0;
    /**
     * Each axis has its own buffer of 50 samples; all three are the same length.
     */
    public float[] xHistory = new float[50];
    public float[] yHistory = new float[50];
    public float[] zHistory = new float[50];
    public int index = 0;
    public float[] peaks = new float[10];
    public long lastTime = 0L;
    public float threshold = 0.0F;

    public interface StepListener {
    }
}
