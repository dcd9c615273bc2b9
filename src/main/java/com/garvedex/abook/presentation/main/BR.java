/*
 * Integer ids that the binding classes use to name bindable variables. setVariable compares
 * incoming ids against them, notifyPropertyChanged sends them, and the authors binding treats a
 * change reported as _all, which is 0, as a change to its LiveData.
 */
package com.garvedex.abook.presentation.main;

public class BR {
  public static final int _all = 0;
  
  public static final int mediaController = 1;
  
  public static final int downloadManager = 2;
  
  public static final int item = 3;
  
  public static final int adapter = 4;
  
  public static final int ratingBooksAdapter = 5;
  
  public static final int viewModel = 6;
  
  public static final int uploadDataListener = 7;
  
  public static final int readingBooksAdapter = 8;
  
  public static final int showedBooksAdapter = 9;
  
  public static final int downloadedBooksAdapter = 10;
  
  public static final int clickListener = 11;
  
  public static final int selectionMode = 12;
}
