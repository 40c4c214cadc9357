package sensor;

// Holds the sample buffers and step detection state of the sensor.
public final class SensorHistory {
    public StepListener listener;
    public int velocityCount = 0;
    /**
     * Each axis has its own buffer of 50 samples; all three are the same length.
     */
    public float[] xSamples = new float[50];
    public float[] ySamples = new float[50];
    public float[] zSamples = new float[50];
    public int sampleCount = 0;
    public float[] velocitySamples = new float[10];
    public long lastStepTimestamp = 0L;
    public float previousVelocityEstimate = 0.0F;

    public interface StepListener {
    }
}
