package SoltaRix;

/**
 * The reader of another app (com.weathermaster.finger), not part of this commit: it reads as an
 * unknown app (DefaultAdConfigReader).
 */
public class FingerAdConfigReader extends DefaultAdConfigReader {
}
