// Stand-in for the unserved androidx.paging:paging-runtime-ktx 2.x: the DataSource.Factory.toLiveData extension
// the gateways call; LivePagedListBuilder of paging-runtime 2.1.2 does the work.
package androidx.paging

import androidx.lifecycle.LiveData

fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(
    pageSize: Int,
    boundaryCallback: PagedList.BoundaryCallback<Value>? = null
): LiveData<PagedList<Value>> =
    LivePagedListBuilder(this, pageSize)
        .setBoundaryCallback(boundaryCallback)
        .build()
