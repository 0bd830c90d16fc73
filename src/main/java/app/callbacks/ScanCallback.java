/*
 * Declares the callbacks a scan reports through: when it starts, its integer progress, and the
 * duplicate groups it found.
 */
package app.callbacks;

import java.util.List;

import scan.ScanResult;
import groups.DuplicateGroup;

public interface ScanCallback {
    void onDuplicatesFound(ScanResult scanResult, List<DuplicateGroup> list);

    void onProgress(ScanResult scanResult, int progress);

    void onScanStarted(ScanResult scanResult);
}
