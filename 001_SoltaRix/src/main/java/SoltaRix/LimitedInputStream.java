/*
 * Input stream wrapper that, after mark(n), lets at most n more bytes be read or skipped before
 * reporting end of stream, until reset() lifts the cap. clampToLimit caps each request and consume
 * subtracts what was actually taken. With no mark set, every call passes straight to the wrapped
 * stream.
 */
package SoltaRix;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
   // Bytes still readable after mark(); Integer.MIN_VALUE means no mark is set
   public int limit = Integer.MIN_VALUE;

   public LimitedInputStream(InputStream in) {
      super(in);
   }

   // Returns -1 once the mark limit is used up, else the count capped at the limit
   public final long clampToLimit(long count) {
      int currentLimit = this.limit;
      if (currentLimit == 0) {
         count = -1L;
      } else if (currentLimit != Integer.MIN_VALUE && count > (long) currentLimit) {
         count = (long) currentLimit;
      }

      return count;
   }

   /**
    * Subtracts the bytes actually taken from the remaining limit; a count of -1 from end of stream
    * leaves the limit unchanged. Example: a limit of 10 and a read of 4 bytes leave 6.
    */
   public final void consume(long count) {
      int currentLimit = this.limit;
      if (currentLimit != Integer.MIN_VALUE && count != -1L) {
         this.limit = (int) ((long) currentLimit - count);
      }
   }

   @Override
   public int available() throws IOException {
      int currentLimit = this.limit;
      int available;
      if (currentLimit == Integer.MIN_VALUE) {
         available = super.available();
      } else {
         // After a mark, the wrapped stream's estimate is cut to the bytes still allowed, so a
         // limit of 0 reports 0 available.
         available = Math.min(currentLimit, super.available());
      }

      return available;
   }

   @Override
   public void mark(int readLimit) {
      super.mark(readLimit);
      this.limit = readLimit;
   }

   @Override
   public int read() throws IOException {
      int result;
      if (this.clampToLimit(1L) == -1L) {
         result = -1;
      } else {
         result = super.read();
         this.consume(1L);
      }

      return result;
   }

   @Override
   public int read(byte[] buffer, int offset, int length) throws IOException {
      // Example: after mark(10), a read asking for 25 bytes is clamped to 10. If all 10 arrive,
      // the limit reaches 0 and the next read returns -1 without touching the wrapped stream.
      int allowed = (int) this.clampToLimit((long) length);
      int read;
      if (allowed == -1) {
         read = -1;
      } else {
         read = super.read(buffer, offset, allowed);
         this.consume((long) read);
      }

      return read;
   }

   @Override
   public void reset() throws IOException {
      super.reset();
      this.limit = Integer.MIN_VALUE;
   }

   @Override
   public long skip(long count) throws IOException {
      long allowed = this.clampToLimit(count);
      long skipped;
      if (allowed == -1L) {
         skipped = -1L;
      } else {
         skipped = super.skip(allowed);
         this.consume(skipped);
      }

      return skipped;
   }
}
