/*
 * Reads and writes tagged fields in an Android Parcel. Writing opens a field with startField,
 * which reserves a size slot followed by the id, and the next startField or endMark back-patches
 * that size. Reading walks the headers between startPosition and endPosition with findMark,
 * jumping by each stored size until an id matches. createChild then scopes a nested buffer to the
 * bytes of the matched field.
 */
package SoltaRix;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

public class ParcelBuffer extends FieldBuffer {
   /**
    * Exclusive end of the region this buffer scans; headers at or past it are never read.
    */
   public final int endPosition;
   public final Parcel parcel;
   public final String prefix;
   /**
    * Maps each opened field id to the parcel position of its size slot, which endMark reads back.
    */
   public final SparseIntArray offsets = new SparseIntArray();
   public final int startPosition;
   /**
    * Id of the field currently open for writing, or -1 before any field is opened. Despite the
    * name it holds an id, not a position.
    */
   public int markPosition = -1;
   /**
    * Start of the next unvisited header. findMark only moves it forward, so once a later field has
    * been found, an earlier one can no longer be found.
    */
   public int readPosition = 0;

   public ParcelBuffer(Parcel parcel) {
      // Covers the parcel from its current position to its data size, with an empty prefix.
      this(parcel, parcel.dataPosition(), parcel.dataSize(), "");
   }

   public ParcelBuffer(Parcel parcel, int startPosition, int endPosition, String prefix) {
      this.parcel = parcel;
      this.startPosition = startPosition;
      this.endPosition = endPosition;
      this.readPosition = this.startPosition;
      this.prefix = prefix;
   }

   // Each field is stored as [size][id][data]; skips fields until the given id is found.
   public final int findMark(int fieldId) {
      int result;
      while(true) {
         int position = this.readPosition;
         result = this.endPosition;
         int notFound = -1;
         // Returns -1 once the cursor reaches endPosition without a match.
         if(position >= result) {
            result = notFound;
            break;
         }

         this.parcel.setDataPosition(position);
         result = this.parcel.readInt();
         int id = this.parcel.readInt();
         // The stored size counts from the size slot itself, so adding it lands on the next
         // header. Example: a field starting at 100 with an 8-byte header and 12 data bytes stores
         // 20, and the cursor moves to 120.
         this.readPosition += result;
         if(id == fieldId) {
            // On a match the parcel sits just past the 8-byte header, at the field's data, while
            // readPosition already points past the field.
            result = this.parcel.dataPosition();
            break;
         }
      }

      return result;
   }

   @Override
   public boolean seekField(int fieldId) {
      boolean found;
      int position;
      // On success the parcel is positioned at the field's data. On failure it is left wherever
      // the scan stopped.
      if((position = this.findMark(fieldId)) == -1) {
         found = false;
      } else {
         this.parcel.setDataPosition(position);
         found = true;
      }

      return found;
   }

   @Override
   public FieldBuffer createChild() {
      Parcel parcel = this.parcel;
      int position = parcel.dataPosition();
      // The child spans from the current position to readPosition, which after a successful seek
      // is the end of the matched field. If nothing has been visited yet, readPosition still
      // equals startPosition and the child runs to this buffer's end.
      int end = this.readPosition;
      if(end == this.startPosition) {
         end = this.endPosition;
      }

      StringBuilder sb = new StringBuilder();
      sb.append(this.prefix);
      // The prefix grows by two spaces per nesting level.
      sb.append("  ");
      return new ParcelBuffer(parcel, position, end, sb.toString());
   }

   @Override
   public void startField(int fieldId) {
      // Closes any previously opened field first, so consecutive startField calls need no explicit
      // endMark between them.
      this.endMark();
      this.markPosition = fieldId;
      this.offsets.put(fieldId, this.parcel.dataPosition());
      // Placeholder size, overwritten by endMark. Together with the id this makes the 8-byte
      // header that findMark reads.
      this.writeInt(0);
      this.writeInt(fieldId);
   }

   @Override
   public void writeInt(int value) {
      this.parcel.writeInt(value);
   }

   @Override
   public int readInt() {
      return this.parcel.readInt();
   }

   @Override
   public byte[] readByteArray() {
      byte[] bytes;
      int length;
      // A length of -1, which writeByteArray writes for null, reads back as null.
      if((length = this.parcel.readInt()) < 0) {
         bytes = null;
      } else {
         bytes = new byte[length];
         this.parcel.readByteArray(bytes);
      }

      return bytes;
   }

   @Override
   public <T extends Parcelable> T readParcelable() {
      // Uses this class's class loader to resolve the Parcelable's class.
      return this.parcel.readParcelable(ParcelBuffer.class.getClassLoader());
   }

   @Override
   public String readString() {
      return this.parcel.readString();
   }

   @Override
   public void writeByteArray(byte[] bytes) {
      if(bytes != null) {
         this.parcel.writeInt(bytes.length);
         this.parcel.writeByteArray(bytes);
      } else {
         this.parcel.writeInt(-1);
      }

   }

   @Override
   public void writeParcelable(Parcelable parcelable) {
      this.parcel.writeParcelable(parcelable, 0);
   }

   @Override
   public void writeString(String value) {
      this.parcel.writeString(value);
   }

   // Writes the size of the currently open field into its header.
   @Override
   public void endMark() {
      // Example: a field opened at 100, with the parcel now at 140, gets size 40 written at 100.
      // The position then returns to 140 so writing continues.
      int fieldId = this.markPosition;
      if(fieldId >= 0) {
         int start = this.offsets.get(fieldId);
         int current = this.parcel.dataPosition();
         this.parcel.setDataPosition(start);
         this.parcel.writeInt(current - start);
         this.parcel.setDataPosition(current);
      }

   }
}
