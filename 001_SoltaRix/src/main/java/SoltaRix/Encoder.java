/*
 * Interface writing a T value to an OutputStream, identified by a string.
 */
package SoltaRix;

import java.io.OutputStream;

// 将数据编码写入输出流
public interface Encoder<T> {

  boolean encode(T data, OutputStream os);

  String getId();
}
