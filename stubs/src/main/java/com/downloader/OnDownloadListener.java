// Stand-in for the unserved PRDownloader (com.downloader): result callbacks, delivered on the main thread.
package com.downloader;

public interface OnDownloadListener {

    void onDownloadComplete();

    void onError(Exception error);
}
