/* Stand-in for libmsaoaidsec, the native library of the MSA OAID SDK that BaseApplication loads
 * with System.loadLibrary. The app calls nothing in it, so it holds nothing. */
