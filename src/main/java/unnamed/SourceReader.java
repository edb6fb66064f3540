/*
 * Reader over a ByteSource that opens its decoding InputStreamReader lazily on the first read,
 * with the charset Charsets.detectCharset picks from the source and the given charset. close marks
 * the reader closed and closes the reader if one exists, otherwise the source.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class SourceReader extends Reader {
   public final ByteSource source;
   public final Charset charset;
   public boolean closed;
   public InputStreamReader streamReader;
   
   public SourceReader(ByteSource source, Charset charset) {
      super();
      // These getClass() calls throw NullPointerException for a null source or charset.
      source.getClass();
      charset.getClass();
      this.source = source;
      this.charset = charset;
   }
   
   @Override
   public final void close() throws IOException {
      this.closed = true;
      InputStreamReader isr = this.streamReader;
      if (isr != null) {
         isr.close();
      } else {
         this.source.close();
      }
   }
   
   @Override
   public final int read(char[] cArray, int n, int n2) throws IOException {
      cArray.getClass();
      if (!this.closed) {
         InputStreamReader isReader = this.streamReader;
         if (isReader == null) {
            ByteSource source = this.source;
            isReader = new InputStreamReader(source.inputStream(), Charsets.detectCharset(source, this.charset));
            this.streamReader = isReader;
         }
         return isReader.read(cArray, n, n2);
      } else {
         // Reads after close report "Stream closed" instead of touching the stream.
         Errors.fail("Stream closed");
         return 0;
      }
   }
}
