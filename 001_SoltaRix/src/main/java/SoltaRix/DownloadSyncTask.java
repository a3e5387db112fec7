/*
 * Merges download infos and segment lists, both keyed by download id, into the downloader's two
 * caches. The merge runs under the lock object returned by d.a(downloader). Afterwards the task
 * runs the downloader's follow-up calls and signals SYNC_SUCCESS. The two SparseArrays come from
 * the caller and are only read here.
 */
package SoltaRix;

import android.util.SparseArray;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.List;

public class DownloadSyncTask implements com.ss.android.socialbase.downloader.b.d {
  public final SparseArray addedInfos;
  public final SparseArray addedSegments;

  public final com.ss.android.socialbase.downloader.impls.d downloader;
  public DownloadSyncTask(com.ss.android.socialbase.downloader.impls.d downloader,
                   SparseArray addedInfos,
                   SparseArray addedSegments) {
    this.downloader = downloader;
    this.addedInfos = addedInfos;
    this.addedSegments = addedSegments;
  }

  @Override
  public void a() {
    // Both caches are filled inside one synchronized block. A thread holding the same lock
    // therefore never sees the infos merged without their segments.
    synchronized (com.ss.android.socialbase.downloader.impls.d.a(this.downloader)) {
      SparseArray<DownloadInfo> downloadCache = com.ss.android.socialbase.downloader.impls.d.a(this.downloader).a();
      if (this.addedInfos != null) {
        for (int i = 0; i < this.addedInfos.size(); i++) {
          int downloadId = this.addedInfos.keyAt(i);
          // Key 0 is skipped, so such an entry never reaches the cache. An existing entry under
          // the same id is overwritten by put.
          if (downloadId != 0) {
            downloadCache.put(downloadId, (DownloadInfo) this.addedInfos.get(downloadId));
          }
        }
      }

      SparseArray<List<com.ss.android.socialbase.downloader.model.b>> segmentCache = com.ss.android.socialbase.downloader.impls.d.a(this.downloader).f();
      if (this.addedSegments != null) {
        for (int i = 0; i < this.addedSegments.size(); i++) {
          int downloadId = this.addedSegments.keyAt(i);
          if (downloadId != 0) {
            segmentCache.put(downloadId, (List) this.addedSegments.get(downloadId));
          }
        }
      }
    }
    // These calls run after the lock is released and in this order. The success signal is sent
    // even when both arrays were null.
    com.ss.android.socialbase.downloader.impls.d.b(this.downloader);
    this.downloader.h();
    com.ss.android.socialbase.downloader.downloader.c.a(com.ss.android.socialbase.downloader.constants.d.SYNC_SUCCESS);
  }
}
