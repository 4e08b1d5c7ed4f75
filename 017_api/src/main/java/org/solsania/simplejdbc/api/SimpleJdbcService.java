/*
 * Declares the seven operations that the HTTP layer forwards to: a readiness check, metadata,
 * catalog and table listings, preview, stats, and a binary download.
 */
package org.solsania.simplejdbc.api;

import com.palantir.conjure.java.undertow.lib.BinaryResponseBody;

import java.util.List;

public interface SimpleJdbcService {
    boolean ready();
    MetadataResponse metadata(MetadataRequest metadataRequest);
    List<String> catalogs(CatalogsRequest catalogsRequest);
    List<Table> tables(TablesRequest tablesRequest);
    PreviewResponse preview(PreviewRequest previewRequest);
    StatsResponse stats(StatsRequest statsRequest);
    BinaryResponseBody download(DownloadRequest downloadRequest);
}
