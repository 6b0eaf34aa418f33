/*
 * Handles the main screen's buttons, with mode choosing the action: pick a swap file directory,
 * create swap, delete swap, or buy the donate product. Creating swap and picking a directory first
 * check for root and show a warning dialog when it is missing, and the swap work runs on a new
 * thread through BackgroundTask. The purchase branch finds the product in the BillingController's
 * list, builds and validates PurchaseParams, and checks BillingConnection feature flags. It then
 * builds extras for a BuyIntentTask or LegacyBuyIntentTask, waits up to five seconds for the
 * response and starts ProxyBillingActivity with the returned buy intent. Failed checks log an
 * event through client.logEvent, and all but the no-listener case also call client.deliverResult.
 */
package app.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import billing.BillingConnection;
import billing.BillingResponse;
import billing.BuyIntentTask;
import billing.EventFactory;
import billing.LegacyBuyIntentTask;
import billing.ProductEntry;
import billing.ProductParams;
import billing.ResponseResults;
import billing.UpdateParams;

import com.quanora.freeswapperforroot.MainActivity;
import com.quanora.freeswapperforroot.R;
import com.quanora.freeswapperforroot.SelectDirActivity;
import com.android.billingclient.api.ProxyBillingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import root.RootCheck;
import client.BillingController;
import store.PurchaseParams;
import support.Holder;
import util.Casts;

public final class ButtonClickListener implements View.OnClickListener {
   /**
    * Selects the onClick branch: 0 opens the directory picker, 1 creates swap, 2 deletes swap, and
    * any other value starts the donate purchase.
    */
   public final int mode;
   /**
    * Host screen whose widgets and billingController the branches read; the swap-deletion path
    * reaches it later through task.arg, as SwapDialogRunnable does.
    */
   public final MainActivity activity;

   public ButtonClickListener(MainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0: {
            MainActivity main = this.activity;
            // Without root access the picker never opens; a non-cancelable warning with a plain OK
            // button is shown instead.
            if (!RootCheck.hasRootAccess()) {
               AlertDialog.Builder builder = new AlertDialog.Builder(main);
               builder.setCancelable(false);
               builder.setTitle("Swapper for Root");
               builder.setMessage("Could not change SWAP memory file location!\nYou probably don't have ROOT permissions.");
               builder.setIcon(R.drawable.ic_warning_black_24dp);
               builder.setNeutralButton("OK", null);
               builder.show();
            } else {
               // The picker starts at the parent directory of the path in pathText:
               // "/data/swapfile" gives "/data", while "/swapfile" gives the empty string and
               // falls back to "/". The text must contain a slash, because lastIndexOf returning
               // -1 would make substring throw.
               String path = main.pathText.getText().toString();
               int slashIndex = path.lastIndexOf("/");
               path = path.substring(0, slashIndex);
               if (!path.equals("")) {
                  path = main.pathText.getText().toString();
                  slashIndex = path.lastIndexOf("/");
                  path = path.substring(0, slashIndex);
               } else {
                  path = "/";
               }

               // SelectDirActivity receives the start directory under DIRECTORY and, on confirm,
               // returns the chosen path under the same key, as DirectoryButtonListener shows; the
               // result comes back tagged with SELECT_DIR_REQUEST_CODE.
               Intent intent = new Intent(main, SelectDirActivity.class);
               intent.putExtra("DIRECTORY", path);
               main.startActivityForResult(intent, MainActivity.SELECT_DIR_REQUEST_CODE);
            }
            break;
         }
         case 1: {
            MainActivity main = this.activity;
            // An empty size field only gets an error mark; the root check and swap creation are
            // skipped until a value is entered.
            if (main.sizeEditText.getText().toString().isEmpty()) {
               main.sizeEditText.setError("This field is required!");
            } else {
               // With root, creation runs as BackgroundTask mode 0 on a new thread, so the click
               // handler returns at once instead of blocking the UI thread.
               if (!RootCheck.hasRootAccess()) {
                  AlertDialog.Builder builder = new AlertDialog.Builder(main);
                  builder.setCancelable(false);
                  builder.setTitle("Swapper for Root");
                  builder.setMessage("Could not create SWAP memory!\nYou probably don't have ROOT permissions.");
                  builder.setIcon(R.drawable.ic_warning_black_24dp);
                  builder.setNeutralButton("OK", null);
                  builder.show();
               } else {
                  (new Thread(new BackgroundTask(main, 0))).start();
               }
            }
            break;
         }
         // Deletion passes this listener, not the activity, as the task argument;
         // SwapDialogRunnable casts task.arg back to ButtonClickListener to reach activity for its
         // dialogs. No root check is made before this branch, unlike cases 0 and 1.
         case 2:
            (new Thread(new BackgroundTask(this, 1))).start();
            break;
         default: {
            // Launches the purchase flow for the "donate" product.
            BillingController controller = this.activity.billingController;
            // products is searched in order for the first entry whose productId is "donate"; the
            // loop leaves product null when there is no such entry.
            Iterator iterator = ((List)controller.products).iterator();

            ProductEntry product;
            while(true) {
               if (!iterator.hasNext()) {
                  product = null;
                  break;
               }

               ProductEntry candidate = (ProductEntry)iterator.next();
               if (candidate.productId.equals("donate")) {
                  product = candidate;
                  break;
               }
            }

            // Without a donate product the click does nothing: no dialog, no event and no result.
            if (product != null) {
               // paramsBuilder.first carries the product and .second its offer token;
               // ProductParams is built from this holder below.
               Holder paramsBuilder = new Holder(2);
               paramsBuilder.first = product;
               // Only the one-time offer supplies a token; when that offer or its offerToken is
               // null, second stays unset.
               if (product.oneTimeOffer() != null) {
                  product.oneTimeOffer().getClass();
                  String offerToken = product.oneTimeOffer().offerToken;
                  if (offerToken != null) {
                     paramsBuilder.second = offerToken;
                  }
               }

               // Re-reads the holder and requires a product. For a product with subscriptionOffers
               // an offer token is also required, so a subscription product whose token was not
               // set above throws here.
               ProductEntry builtProduct = (ProductEntry)paramsBuilder.first;
               if (builtProduct == null) {
                  throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
               }

               if (builtProduct.subscriptionOffers != null && (String)paramsBuilder.second == null) {
                  throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
               }

               // The list holds exactly one ProductParams, so hasParams is true in this path.
               List singleParams = Collections.singletonList(new ProductParams(paramsBuilder));
               ArrayList paramsList = new ArrayList(singleParams);
               boolean hasParams = !paramsList.isEmpty();
               if (!hasParams) {
                  throw new IllegalArgumentException("Details of the products must be provided.");
               }

               ProductParams firstParams = (ProductParams)paramsList.get(0);

               // Every entry must be non-null, and each entry after the first must share the first
               // one's productType unless it is play_pass_subs; with a single entry only the null
               // check applies.
               for(int index = 0; index < paramsList.size(); ++index) {
                  ProductParams params = (ProductParams)paramsList.get(index);
                  if (params == null) {
                     throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                  }

                  if (index != 0) {
                     ProductEntry entry = params.product;
                     if (!entry.productType.equals(firstParams.product.productType) && !entry.productType.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                     }
                  }
               }

               // Package names are compared with the first product's packageName unless either
               // side is play_pass_subs; optString returns an empty string for a missing key, so
               // two products without the key still match.
               String packageName = firstParams.product.json.optString("packageName");
               for (ProductParams params : (ArrayList<ProductParams>)paramsList) {
                  if (!firstParams.product.productType.equals("play_pass_subs") && !params.product.productType.equals("play_pass_subs")
                        && !packageName.equals(params.product.json.optString("packageName"))) {
                     throw new IllegalArgumentException("All products must have the same package name.");
                  }
               }

               // packageNameSet is true only when the first product's JSON has a non-empty
               // packageName; it later counts as an extra parameter that needs
               // supportsExtraParams.
               PurchaseParams purchaseParams = new PurchaseParams();
               purchaseParams.packageNameSet = hasParams && !((ProductParams)paramsList.get(0)).product.json.optString("packageName").isEmpty();
               purchaseParams.accountId = null;
               purchaseParams.profileId = null;
               // TextUtils.isEmpty(null) is true, so with these null arguments hasOldPurchase is
               // 0, hasExternalTransaction is false, and the both-given check passes.
               int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
               boolean hasExternalTransaction = !TextUtils.isEmpty(null);
               if (hasOldPurchase != 0 && hasExternalTransaction) {
                  throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
               }

               // All update fields are empty; replacementMode 0 adds no prorationMode extra and
               // does not on its own require extra-params support.
               UpdateParams updateParams = new UpdateParams();
               updateParams.oldPurchaseToken = null;
               updateParams.replacementMode = 0;
               updateParams.originalTransactionId = null;
               purchaseParams.updateParams = updateParams;
               purchaseParams.skuDetailsList = new ArrayList();
               purchaseParams.offerPersonalized = false;
               purchaseParams.productParamsList = com.google.android.gms.internal.play_billing.e_2.o(paramsList);
               BillingConnection client = (BillingConnection)controller.client;
               Activity hostActivity = (Activity)controller.activity;
               // Without a purchase listener the attempt is only logged as event 12 with
               // NO_LISTENER and returns without calling deliverResult.
               if (client.purchaseReceiver == null || (Holder)client.purchaseReceiver.listenerHolder == null) {
                  client.logEvent(EventFactory.create(12, 2, ResponseResults.NO_LISTENER));
                  return;
               }

               BillingResponse result;
               // A client that is not ready gets NOT_CONNECTED logged as event 2 and delivered;
               // each later check follows the same log-then-deliver pattern with its own event
               // number.
               if (!client.isReady()) {
                  result = ResponseResults.NOT_CONNECTED;
                  client.logEvent(EventFactory.create(2, 2, result));
                  client.deliverResult(result);
                  return;
               }

               // skuDetailsList was set to a new empty list above, so skuDetails is empty here and
               // the extras are built from the ProductParams list further down.
               ArrayList skuDetails = new ArrayList();
               skuDetails.addAll((ArrayList)purchaseParams.skuDetailsList);
               com.google.android.gms.internal.play_billing.e_2 productParamsList = (com.google.android.gms.internal.play_billing.e_2)purchaseParams.productParamsList;
               Iterator skuIterator = skuDetails.iterator();
               Casts.check(skuIterator.hasNext() ? skuIterator.next() : null);
               com.google.android.gms.internal.play_billing.c paramsIterator = (com.google.android.gms.internal.play_billing.c)productParamsList.iterator();
               // The first ProductParams gives productId and productType, which both task types
               // receive as the item to buy; any further products go into additionalSkus.
               ProductParams firstProductParams = (ProductParams)(paramsIterator.hasNext() ? paramsIterator.next() : null);
               ProductEntry firstProduct = firstProductParams.product;
               String productId = firstProduct.productId;
               String productType = firstProduct.productType;
               // Subscription purchases need supportsSubscriptions, and the check looks only at
               // the first product's type.
               if (productType.equals("subs") && !client.supportsSubscriptions) {
                  com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Current client doesn't support subscriptions.");
                  result = ResponseResults.SUBSCRIPTIONS_UNSUPPORTED;
                  client.logEvent(EventFactory.create(9, 2, result));
                  client.deliverResult(result);
                  return;
               }

               // Any account, profile or transaction id, non-zero replacement mode, package name
               // or personalisation flag needs supportsExtraParams; in this path a non-empty
               // packageName alone can trigger the check.
               if (((String)purchaseParams.accountId != null || (String)purchaseParams.profileId != null
                     || (String)((UpdateParams)purchaseParams.updateParams).originalTransactionId != null
                     || ((UpdateParams)purchaseParams.updateParams).replacementMode != 0 || purchaseParams.packageNameSet
                     || purchaseParams.offerPersonalized) && !client.supportsExtraParams) {
                  com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                  result = ResponseResults.EXTRA_PARAMS_UNSUPPORTED;
                  client.logEvent(EventFactory.create(18, 2, result));
                  client.deliverResult(result);
                  return;
               }

               // More than one SKU needs supportsMultiItem; with the empty skuDetails of this path
               // the check passes.
               if (skuDetails.size() > 1 && !client.supportsMultiItem) {
                  com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                  result = ResponseResults.MULTI_ITEM_UNSUPPORTED;
                  client.logEvent(EventFactory.create(19, 2, result));
                  client.deliverResult(result);
                  return;
               }

               // A non-empty ProductParams list needs supportsProductDetails, so past this point
               // such a list implies that support.
               if (!productParamsList.isEmpty() && !client.supportsProductDetails) {
                  com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                  result = ResponseResults.PRODUCT_DETAILS_UNSUPPORTED;
                  client.logEvent(EventFactory.create(20, 2, result));
                  client.deliverResult(result);
                  return;
               }

               Future future;
               int failureCode;
               // With extra-params support the purchase goes through BuyIntentTask with an extras
               // Bundle; otherwise LegacyBuyIntentTask gets only productId and productType.
               // failureCode is the event logged when the response Bundle is null.
               if (client.supportsExtraParams) {
                  boolean pendingPurchases = client.pendingPurchasesEnabled;
                  client.config.getClass();
                  client.config.getClass();
                  boolean alternativeBilling = client.alternativeBillingEnabled;
                  String libraryVersion = client.libraryVersion;
                  Bundle extras = new Bundle();
                  extras.putString("playBillingLibraryVersion", libraryVersion);
                  // Each optional key below is added only when its value is set, so a plain
                  // purchase sends the library version plus the product lists.
                  int replacementMode = ((UpdateParams)purchaseParams.updateParams).replacementMode;
                  if (replacementMode != 0) {
                     extras.putInt("prorationMode", replacementMode);
                  }

                  if (!TextUtils.isEmpty((String)purchaseParams.accountId)) {
                     extras.putString("accountId", (String)purchaseParams.accountId);
                  }

                  if (!TextUtils.isEmpty((String)purchaseParams.profileId)) {
                     extras.putString("obfuscatedProfileId", (String)purchaseParams.profileId);
                  }

                  if (purchaseParams.offerPersonalized) {
                     extras.putBoolean("isOfferPersonalizedByDeveloper", true);
                  }

                  if (!TextUtils.isEmpty(null)) {
                     extras.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                  }

                  if (!TextUtils.isEmpty((String)((UpdateParams)purchaseParams.updateParams).oldPurchaseToken)) {
                     extras.putString("oldSkuPurchaseToken", (String)((UpdateParams)purchaseParams.updateParams).oldPurchaseToken);
                  }

                  if (!TextUtils.isEmpty(null)) {
                     extras.putString("oldSkuPurchaseId", null);
                  }

                  if (!TextUtils.isEmpty((String)((UpdateParams)purchaseParams.updateParams).originalTransactionId)) {
                     extras.putString("originalExternalTransactionId", (String)((UpdateParams)purchaseParams.updateParams).originalTransactionId);
                  }

                  if (!TextUtils.isEmpty(null)) {
                     extras.putString("paymentsPurchaseParams", null);
                  }

                  if (pendingPurchases) {
                     extras.putBoolean("enablePendingPurchases", true);
                  }

                  if (alternativeBilling) {
                     extras.putBoolean("enableAlternativeBilling", true);
                  }

                  if (!skuDetails.isEmpty()) {
                     ArrayList<String> detailsTokens = new ArrayList<>();
                     new ArrayList<>();
                     new ArrayList<>();
                     new ArrayList<>();
                     new ArrayList<>();
                     Iterator detailsIterator = skuDetails.iterator();
                     if (detailsIterator.hasNext()) {
                        Casts.check(detailsIterator.next());
                        throw null;
                     }

                     if (!detailsTokens.isEmpty()) {
                        extras.putStringArrayList("skuDetailsTokens", detailsTokens);
                     }

                     if (skuDetails.size() > 1) {
                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetails.size() - 1);
                        ArrayList<String> additionalTypes = new ArrayList<>(skuDetails.size() - 1);
                        if (1 < skuDetails.size()) {
                           Casts.check(skuDetails.get(1));
                           throw null;
                        }

                        extras.putStringArrayList("additionalSkus", additionalSkus);
                        extras.putStringArrayList("additionalSkuTypes", additionalTypes);
                     }
                  } else {
                     ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                     ArrayList<String> additionalTypes = new ArrayList<>(productParamsList.size() - 1);
                     ArrayList<String> detailsTokens = new ArrayList<>();
                     ArrayList<String> offerTokens = new ArrayList<>();
                     ArrayList<String> docIds = new ArrayList<>();

                     // One pass collects per-product data in list order: for products A then B,
                     // offerTokens gets both tokens, detailsTokens and docIds get only the
                     // non-empty values, and additionalSkus and additionalTypes get only B,
                     // because the first product is sent as productId.
                     for(int index = 0; index < productParamsList.size(); ++index) {
                        ProductParams params = (ProductParams)productParamsList.get(index);
                        ProductEntry entry = params.product;
                        if (!entry.detailsToken.isEmpty()) {
                           detailsTokens.add(entry.detailsToken);
                        }

                        // Offer tokens are added even when null, so their positions line up with
                        // the products.
                        offerTokens.add(params.offerToken);
                        if (!TextUtils.isEmpty(entry.serializedDocId)) {
                           docIds.add(entry.serializedDocId);
                        }

                        if (index > 0) {
                           additionalSkus.add(((ProductParams)productParamsList.get(index)).product.productId);
                           additionalTypes.add(((ProductParams)productParamsList.get(index)).product.productType);
                        }
                     }

                     extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                     if (!detailsTokens.isEmpty()) {
                        extras.putStringArrayList("skuDetailsTokens", detailsTokens);
                     }

                     if (!docIds.isEmpty()) {
                        extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                     }

                     if (!additionalSkus.isEmpty()) {
                        extras.putStringArrayList("additionalSkus", additionalSkus);
                        extras.putStringArrayList("additionalSkuTypes", additionalTypes);
                     }
                  }

                  // SKU_OFFER_ID_TOKEN_LIST is always put when extras come from ProductParams, so
                  // that path ends with OFFER_TOKENS_UNSUPPORTED on clients without
                  // supportsOfferTokens.
                  if (extras.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.supportsOfferTokens) {
                     result = ResponseResults.OFFER_TOKENS_UNSUPPORTED;
                     client.logEvent(EventFactory.create(21, 2, result));
                     client.deliverResult(result);
                     return;
                  }

                  int hasPackageName;
                  // hasPackageName records whether skuPackageName was sent; it selects API version
                  // 15 below.
                  if (!TextUtils.isEmpty(firstProductParams.product.json.optString("packageName"))) {
                     extras.putString("skuPackageName", firstProductParams.product.json.optString("packageName"));
                     hasPackageName = 1;
                  } else {
                     hasPackageName = 0;
                  }

                  if (!TextUtils.isEmpty(null)) {
                     extras.putString("accountName", null);
                  }

                  // A PROXY_PACKAGE extra on the host activity's intent is forwarded with that
                  // package's versionName, or "package not found" when the PackageManager does not
                  // know the package; a null intent is only logged.
                  Intent hostIntent = hostActivity.getIntent();
                  if (hostIntent == null) {
                     com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Activity's intent is null.");
                  } else if (!TextUtils.isEmpty(hostIntent.getStringExtra("PROXY_PACKAGE"))) {
                     String proxyPackage = hostIntent.getStringExtra("PROXY_PACKAGE");
                     extras.putString("proxyPackage", proxyPackage);

                     try {
                        extras.putString("proxyPackageVersion", client.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                     } catch (PackageManager.NameNotFoundException notFound) {
                        extras.putString("proxyPackageVersion", "package not found");
                     }
                  }

                  // The check above returned for a non-empty list without supportsProductDetails,
                  // so a non-empty list gives 17. Otherwise the version is 15 when package names
                  // are supported and one was sent, 9 with pending purchases enabled, and 6 in all
                  // other cases.
                  int apiVersion = client.supportsProductDetails && !productParamsList.isEmpty() ? 17
                        : client.supportsPackageName && hasPackageName != 0 ? 15 : client.pendingPurchasesEnabled ? 9 : 6;
                  // Both submissions use a 5000 ms timeout and the UI handler, and the result is
                  // awaited below with the same limit.
                  future = client.submit(new BuyIntentTask(client, apiVersion, productId, productType, purchaseParams, extras), 5000L, null, client.uiHandler);
                  failureCode = 78;
               } else {
                  future = client.submit(new LegacyBuyIntentTask(client, productId, productType, 3), 5000L, null, client.uiHandler);
                  failureCode = 80;
               }

               Exception timeoutException;
               try {
                  try {
                     // A null future is reported as NOT_CONNECTED with event 25.
                     if (future == null) {
                        result = ResponseResults.NOT_CONNECTED;
                        client.logEvent(EventFactory.create(25, 2, result));
                        client.deliverResult(result);
                        return;
                     }

                     // Blocks the thread running onClick for up to 5000 ms; a timeout or
                     // cancellation is caught by the inner handlers and reported as TIMED_OUT
                     // after the try.
                     Bundle response = (Bundle)future.get(5000L, TimeUnit.MILLISECONDS);
                     int responseCode = com.google.android.gms.internal.play_billing.o_2.a("BillingClient", response);
                     String debugMessage = com.google.android.gms.internal.play_billing.o_2.c("BillingClient", response);
                     // A non-zero responseCode stops the flow. The error result built from
                     // debugMessage and the code is logged with event 23, or with failureCode when
                     // the response Bundle is null, and then delivered.
                     if (responseCode != 0) {
                        com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                        BillingResponse errorResult = ResponseResults.of(debugMessage, responseCode);
                        client.logEvent(EventFactory.create(response != null ? 23 : failureCode, 2, errorResult));
                        client.deliverResult(errorResult);
                        return;
                     }

                     // On success the returned BUY_INTENT PendingIntent is handed to
                     // ProxyBillingActivity, which is started from the controller's activity; no
                     // result is delivered here.
                     Intent buyIntent = new Intent(hostActivity, ProxyBillingActivity.class);
                     buyIntent.putExtra("BUY_INTENT", (PendingIntent)response.getParcelable("BUY_INTENT"));
                     hostActivity.startActivity(buyIntent);
                     BillingResponse okResult = ResponseResults.OK;
                     return;
                  } catch (TimeoutException timeout) {
                     timeoutException = timeout;
                  } catch (CancellationException cancellation) {
                     timeoutException = cancellation;
                  }
               } catch (Exception failure) {
                  com.google.android.gms.internal.play_billing.o_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", failure);
                  result = ResponseResults.NOT_CONNECTED;
                  client.logEvent(EventFactory.create(5, 2, result));
                  client.deliverResult(result);
                  return;
               }

               // Reached only from the two inner catches, so the logged exception is always a
               // timeout or a cancellation.
               com.google.android.gms.internal.play_billing.o_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);
               result = ResponseResults.TIMED_OUT;
               client.logEvent(EventFactory.create(4, 2, result));
               client.deliverResult(result);
            }
            break;
         }
      }

   }
}
