/*
 * Interface mapping an encode key and raw resource bytes to a string.
 */
package SoltaRix;

public interface Transformer
{
    String transform(String encodeKey, byte[] resourceData);
}
