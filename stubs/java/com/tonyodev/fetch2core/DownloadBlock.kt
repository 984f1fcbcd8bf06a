// Stands in for Fetch2's com.tonyodev.fetch2core.DownloadBlock (not served); this Fetch downloads each file whole,
// so it never reports blocks.
package com.tonyodev.fetch2core

interface DownloadBlock
