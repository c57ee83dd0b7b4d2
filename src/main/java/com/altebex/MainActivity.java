/*
 * A single activity whose content_frame holds one fragment at a time, swapped by replace so the
 * previous screen is removed. Drawer menu taps come in through onNavigationItemSelected and pick
 * the fragment to show. Each shown screen hands its toolbar to setupNavigationDrawer, which
 * rebuilds the drawer toggle on it. drawerLayout and the current drawerToggle are the state those
 * two paths share.
 */
package com.altebex;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * Hosts the screens in a navigation drawer and opens on Forex Orders.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // This runs only on a first start. After recreation the fragment manager restores the
        // shown fragment, and committing a new one here would replace it.
        if (savedInstanceState == null) {
            showFragment(new ForexOrderFragment());
        }
    }

    /**
     * Puts the drawer toggle on the toolbar of the fragment that is shown.
     */
    public void setupNavigationDrawer(Toolbar toolbar) {
        // Removing the old toggle first keeps one toggle listening to the drawer when screens
        // change. Otherwise each earlier toggle would keep reacting to drawer moves.
        if (drawerToggle != null) {
            drawerLayout.removeDrawerListener(drawerToggle);
        }
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState sets the toolbar icon to match whether the drawer is open right now.
        drawerToggle.syncState();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // An id with no case shows nothing new, but the drawer still closes and the item is still
        // reported as handled.
        switch (item.getItemId()) {
            case R.id.nav_forex_order:
                showFragment(new ForexOrderFragment());
                break;
            case R.id.nav_educational_news:
                showFragment(new EducationalNewsFragment());
                break;
            case R.id.nav_about:
                showFragment(new AboutFragment());
                break;
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    private void showFragment(Fragment fragment) {
        // commit is asynchronous: the fragment appears only once the main looper runs, which is
        // why the tests idle after choosing a screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
    }
}
