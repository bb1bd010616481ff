package W7;

/** kotlin.random.Random under the short name EqualizerUtils declares it by; hands on to Random.Default. */
public abstract class c extends kotlin.random.Random {
    @Override
    public int nextBits(int bitCount) {
        return kotlin.random.Random.Default.nextBits(bitCount);
    }
}
