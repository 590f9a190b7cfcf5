/*
 * Drives the cache-plus-network base loader through chosen outcomes for testing. The four flags in
 * TestCase decide whether the database read returns data, throws an EXPIRE or CRUSH
 * DataBaseException, whether the network load succeeds or throws, and whether saving succeeds or
 * throws. The results carry only LoaderResult.OK wrapped in a new LoaderResult, with no real data.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import com.milelia.magicair.loaders.exception.DataBaseException;

public class TestDatabaseLoader extends NetworkWithCacheLoader {
  private TestCase testCase;

  public TestDatabaseLoader(Context context, TestCase testCase) {
    super(context, FirstLogic.FIRST_NETWORK);
    this.testCase = testCase;
  }

  @Override protected LoaderResult loadingFromDataBase() throws DataBaseException {
    // Flags are checked in order, so isDbFreshOk true wins over isDbOldOk. With both false the
    // read ends in CRUSH.
    if (testCase.isDbFreshOk) {
      return new LoaderResult(LoaderResult.OK);
    } else if (testCase.isDbOldOk) {
      // EXPIRE is thrown together with a message string, unlike the CRUSH case below.
      throw new DataBaseException(DataBaseException.DataState.EXPIRE, "Dick string data!");
    } else {
      throw new DataBaseException(DataBaseException.DataState.CRUSH);
    }
  }

  /**
   * A failed network stage is a plain RuntimeException, not an ApiException.
   */
  @Override protected LoaderResult loadingFromNetwork() {
    if (testCase.isNetOk) {
      return new LoaderResult(LoaderResult.OK);
    } else {
      throw new RuntimeException("Unknown error!");
    }
  }

  @Override protected void saveInDataBase(LoaderResult data) {
    // Succeeding means doing nothing; no data is stored.
    if (testCase.isDbSaveOk) {
      return;
    } else {
      throw new RuntimeException("Error then save data in Database");
    }
  }

  //region TestCase
  public static class TestCase {
    // isDbFreshOk - when database contains fresh data
    public boolean isDbFreshOk;
    // isDbOldOk - when database contains old data
    public boolean isDbOldOk;
    // isNetOk - normal network task result
    public boolean isNetOk;
    // isDbSaveOk - normal save task result
    public boolean isDbSaveOk;

    /**
     * Arguments map one to one onto the public flags, which stay public and can be changed after
     * construction.
     */
    public TestCase(boolean isDbFreshOk, boolean isDbOldOk, boolean isNetOk, boolean isDbSaveOk) {
      this.isDbFreshOk = isDbFreshOk;
      this.isDbOldOk = isDbOldOk;
      this.isNetOk = isNetOk;
      this.isDbSaveOk = isDbSaveOk;
    }
  }
  //endregion
}
