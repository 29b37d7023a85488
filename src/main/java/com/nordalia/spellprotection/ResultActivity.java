/*
 * Shows one spell recipe passed in through the launching Intent: title, materials and procedure
 * text, plus a drawable looked up by name and sized to half the screen width. onCreate fills the
 * views, then requests an interstitial and a top banner from the AdLayout/InterstitialAd library,
 * and each request reports back through an inner listener class. When the banner arrives, its
 * listener moves the button row below it. When it fails, a Banner3D is added in the same spot, and
 * when the interstitial fails, a StartAppAd is shown instead. The two image buttons open market
 * URIs held in string resources.
 */
package com.nordalia.spellprotection;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.DefaultAdListener;
import com.amazon.device.ads.InterstitialAd;
import com.pelrotor.android.PelroTorSDK;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.ads.banner.banner3d.Banner3D;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class ResultActivity extends Activity {
	private TextView tvTitulo,tvMateriales,tvProcedimiento,tvTitMaterial,tvTitProcedimiento;
	private Button againButton;
	private ImageButton btOtherApps,btRate;
	private ImageView ivReceta;
	private RelativeLayout btLayout,relativeResult;
	private ScrollView scrollView1;
	private MediaPlayer mPlayer;
	//Amazon Ads
	private InterstitialAd amazonInterstitial;
	/**
	 * Created by loadAmazonBannerAd during onCreate and released in onDestroy.
	 */
	private AdLayout amazonBanner;
	//Start App Ads
	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Iniciar el manejador de errores del SDK
		PelroTorSDK.init();
		// The layout must be set before the findViewById calls below, or each lookup returns null.
		setContentView(R.layout.activity_result);
		//Fonts
		Typeface tittle = Typeface.createFromAsset(getAssets(), "fonts/tittle.ttf"); 
		Typeface tittle2 = Typeface.createFromAsset(getAssets(), "fonts/tittle2.ttf");
		//Elementos de la Activity
		tvTitMaterial = (TextView) findViewById(R.id.tvTitMaterial);
		tvMateriales = (TextView) findViewById(R.id.tvMaterial);
		tvProcedimiento = (TextView) findViewById(R.id.tvProcedimiento);
		tvTitulo = (TextView) findViewById(R.id.tvTituloHechizo);
		tvTitProcedimiento = (TextView) findViewById(R.id.tvTitProcedimiento);
		ivReceta = (ImageView) findViewById(R.id.ivReceta);
		btLayout = (RelativeLayout) findViewById(R.id.buttonLayoutResult);
		btOtherApps = (ImageButton) findViewById(R.id.btOtherApps);
		btRate= (ImageButton) findViewById(R.id.btRate);
		relativeResult =(RelativeLayout)findViewById(R.id.relative_result);
		scrollView1 = (ScrollView)findViewById(R.id.scrollView1);
		//Agregar la Tipografia
		tvTitulo.setTypeface(tittle);
		tvTitProcedimiento.setTypeface(tittle2);
		tvTitMaterial.setTypeface(tittle2);
		//Obtener los valores que llegan del Intent
		Bundle recibir = this.getIntent().getExtras();
		String titulo = recibir.getString("titulo1");
		String material = recibir.getString("material1");
		String Procedimiento = recibir.getString("procedimiento1");
		String image = recibir.getString("imagen1");
		//Definir los Valores de los TextViews
		tvTitulo.setText(titulo);
		tvMateriales.setText(material);
		tvProcedimiento.setText(Procedimiento);
		//Tamaño de la pantalla en el que ejecuta
		DisplayMetrics metrics = new DisplayMetrics();
		ResultActivity.this.getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		//Redimensionar ancho y el largo de la imagen 
		int ancho = (int) Math.round(metrics.widthPixels * 0.50);
		ivReceta.getLayoutParams().width = ancho;
		ivReceta.getLayoutParams().height = ancho;
		//Mostrar la imagen
		String imgUri = "drawable/" + image;
		//Obtener el ID de la imagen
		int imageResource = getResources().getIdentifier(imgUri, null,
				getPackageName());
		//Abrir el Drawable
		Drawable res = getResources().getDrawable(imageResource);
		ivReceta.setImageDrawable(res);
	
		//Cargar Amazon Anuncio Intersticial
		loadAmazonInterstitialAd();
		//Cargar Amazon Anuncio Banner
		loadAmazonBannerAd();
		//Listener de los botones del Layout
		//Otras Apps
		btOtherApps.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intentMarket = new Intent(Intent.ACTION_VIEW);
				intentMarket.setData(Uri.parse(getString(R.string.market_uri)));
				startActivity(intentMarket);

			}
		});
		//Rate Button
		btRate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intentMarket = new Intent(Intent.ACTION_VIEW);
				intentMarket.setData(Uri.parse(getString(R.string.market_rate)));
				startActivity(intentMarket);
				
			}
		});
		
	}

	// Al ejecutar la Activity
	@Override
	public void onResume() {
		super.onResume();
		// Forwarding resume and pause keeps the StartAppAd in step with this activity's lifecycle.
		startAppAd.onResume();
	}

	// En la ejecucion en segundo plano
	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	
	//Cuando se destruye la Activity
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the banner that loadAmazonBannerAd created.
		amazonBanner.destroy();
	}
	
//Api Banner Amazon load and show
	public void loadAmazonBannerAd(){
		amazonBanner =new AdLayout(this);
		// The ID must be set before the banner loads, because the success listener places the
		// button row BELOW R.id.amazon_banner.
		amazonBanner.setId(R.id.amazon_banner);
		
        amazonBanner.setTimeout(20000);
        amazonBanner.setListener(new AmazonBannerListener());
        // Full width and wrap height, pinned to the top centre of relativeResult; the fallback
        // Banner3D takes the same top slot.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams (LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        
        relativeResult.addView(amazonBanner,params);        
		// Geolocation targeting is turned on for the banner request.
		AdTargetingOptions adOptions=new AdTargetingOptions().enableGeoLocation(true);

        amazonBanner.loadAd(adOptions);
	}
//Api Intersticial Amazon load and show
	public void loadAmazonInterstitialAd(){
		amazonInterstitial =new InterstitialAd(this);
		amazonInterstitial.setListener(new AmazonInterstitialAdListener());
		amazonInterstitial.loadAd();
		AdTargetingOptions adOptions=new AdTargetingOptions().enableGeoLocation(true);
		amazonInterstitial.loadAd(adOptions);
		}

	/**
	 * Called only from AmazonInterstitialAdListener.onAdLoaded, so the interstitial appears as
	 * soon as it finishes loading.
	 */
	private void showInterstitialAd(){
		amazonInterstitial.showAd();
		}
	
	/**
	 * Runs only when the main banner fails to load; it adds a Banner3D at the top of
	 * relativeResult and reports through StartAppBannerListener.
	 */
	public void loadStartAppBannerAd(){
		
		Banner3D startAppBanner = new Banner3D(this);
		startAppBanner.setId(R.id.startapp_banner);
	    startAppBanner.setBannerListener(new StartAppBannerListener());
	    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams (LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
	    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	    
	    relativeResult.addView(startAppBanner,params);
	    
	}
	
//Amazon interstitial listener methods
class  AmazonInterstitialAdListener extends DefaultAdListener{

	@Override
	public void onAdLoaded(Ad ad, AdProperties adProperties) {
		
		showInterstitialAd();
	
	}

	@Override
	public void onAdFailedToLoad(Ad ad, AdError error) {
		
		// When the interstitial cannot load, a StartAppAd is shown in its place and another one is
		// requested.
		startAppAd.showAd();
	    startAppAd.loadAd();
		
	}

	@Override
	public void onAdExpanded(Ad ad) {

			
	}

	@Override
	public void onAdCollapsed(Ad ad) {
		
	}
}

/**
 * Inner class, so it uses getResources, btLayout and loadStartAppBannerAd of the enclosing
 * activity.
 */
class AmazonBannerListener extends DefaultAdListener{

	@Override
	public void onAdLoaded(Ad ad, AdProperties adProperties) {
		Log.i(getResources().getString(R.string.amazon_success),getResources().getString(R.string.amazon_success_message));
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Replaces the button row's layout params so it sits centred just below the loaded banner.
		// The bottom margin comes from R.dimen.button_margin_bottom, and the int cast drops any
		// fractional pixels.
		params.addRule(RelativeLayout.BELOW, R.id.amazon_banner);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.bottomMargin = (int) getResources().getDimension(R.dimen.button_margin_bottom);
		btLayout.setLayoutParams(params);
		
	}

	@Override
	public void onAdFailedToLoad(Ad ad, AdError error) {
		Log.e(getResources().getString(R.string.amazon_error),error.getMessage());
		// On banner failure the error message is logged and a Banner3D takes the banner's place.
		loadStartAppBannerAd();
		
	}

	@Override
	public void onAdExpanded(Ad ad) {
		
		
	}

	@Override
	public void onAdCollapsed(Ad ad) {
		
		
	}
	
	
}

/**
 * Listener for the fallback banner: a failure is only logged, and success moves the button row.
 */
class StartAppBannerListener implements BannerListener{

	@Override
	public void onClick(View view) {
		
		
	}

	@Override
	public void onFailedToReceiveAd(View view) {
		// Logs the view's string form; no further fallback follows.
		Log.e(getResources().getString(R.string.startapp_error),view.toString());
		
		
	}

	@Override
	public void onReceiveAd(View view) {
		Log.i(getResources().getString(R.string.startapp_success),getResources().getString(R.string.startapp_success_message));
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Same repositioning as the main banner's success path, but anchored below
		// R.id.startapp_banner.
		params.addRule(RelativeLayout.BELOW, R.id.startapp_banner);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.bottomMargin = (int) getResources().getDimension(R.dimen.button_margin_bottom);
		btLayout.setLayoutParams(params);
		
	}
	
}
}
