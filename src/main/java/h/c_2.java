package h;

import contracts.ActivityContract;

/**
 * ActivityResultContracts.StartActivityForResult under the name the screens use: starts an intent
 * and gives back its result code and data.
 */
public class c_2 extends ActivityContract {
}
