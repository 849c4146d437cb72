/*
 * Immutable Parcelable value describing one download by flags, count, URL, file path, file name
 * and MD5. The Parcel constructor reads fields in exactly the order writeToParcel writes them, so
 * adding or reordering a field means changing both. equals and hashCode compare the same six
 * fields, with null strings allowed.
 */
package download;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class DownloadRequest implements Parcelable {

  public static final Creator<DownloadRequest> CREATOR = new MultiCreator(1);
    public final int flags;
    public final int count;

    public final String url;
    public final String filePath;
    public final String fileName;
    public final String md5;

    
    public DownloadRequest(
        final int flags,
        final int count,
        final String url,
        final String filePath,
        final String fileName,
        final String md5) {
      this.flags = flags;
      this.count = count;
      this.url = url;
      this.filePath = filePath;
      this.fileName = fileName;
      this.md5 = md5;
    }

    public DownloadRequest(final Parcel source) {
      this.flags = source.readInt();
      this.count = source.readInt();
      this.url = source.readString();
      this.filePath = source.readString();
      this.fileName = source.readString();
      this.md5 = source.readString();
    }

    @Override
    public int describeContents() {
      // 0 declares that the contents hold no file descriptors.
      return 0;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      } else if (o == null || DownloadRequest.class != o.getClass()) {
        return false;
      }
      final DownloadRequest options = (DownloadRequest) o;
      // TextUtils.equals treats two null strings as equal, which matches hashCode's use of 0 for a
      // null string.
      return this.flags == options.flags
          && this.count == options.count
          && TextUtils.equals(this.url, options.url)
          && TextUtils.equals(this.filePath, options.filePath)
          && TextUtils.equals(this.fileName, options.fileName)
          && TextUtils.equals(this.md5, options.md5);
    }

    @Override
    public int hashCode() {
      // Fold with multiplier 31: objects that compare equal give equal hashes, and a null string
      // adds 0.
      int result = this.flags;
      result = 31 * result + this.count;
      result = 31 * result + (this.url != null ? url.hashCode() : 0);
      result = 31 * result + (this.filePath != null ? filePath.hashCode() : 0);
      result = 31 * result + (this.fileName != null ? fileName.hashCode() : 0);
      result = 31 * result + (this.md5 != null ? md5.hashCode() : 0);
      return result;
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
      // The method's flags parameter is not written; this.flags is the field that the parameter
      // shadows.
      dest.writeInt(this.flags);
      dest.writeInt(this.count);
      dest.writeString(this.url);
      dest.writeString(this.filePath);
      dest.writeString(this.fileName);
      dest.writeString(this.md5);
    }
  }
