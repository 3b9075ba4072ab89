/*
 * Stand-in for the app's native libraries (libnetsdk, libplay, libNameSolution, ...), which are not in the
 * tree. The build compiles this file once under each name that the code passes to System.loadLibrary, so
 * those calls load; the native methods' work is done by the Robolectric shadows in stubs/.
 */
