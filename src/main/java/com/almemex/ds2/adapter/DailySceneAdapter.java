/*
 * Backs the daily scenes list, mixing two row kinds in one list of plain Objects. getItemViewType
 * picks the kind from each item's class, and getView uses that choice to pick the layout, fill it
 * and attach the tap. Recycled rows arrive only for the same kind, so each branch can rebind a
 * view without checking its layout. A scene tap opens the search screen with the scene's keyword;
 * a video tap opens the player.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.activity.search.SearchResultActivity;
import com.almemex.ds2.bean.DailySceneDataBean;
import com.almemex.ds2.bean.DailySceneVideosBean;
import com.almemex.ds2.util.BannerJumpHelper;
import com.almemex.ds2.views.WebImageView;

import java.util.ArrayList;

/**
 * The daily scenes page: a DailySceneDataBean row per scene of the day (a tap searches the scene's
 * keyword), then a DailySceneVideosBean row per video of the current scene (a tap plays it).
 */
public class DailySceneAdapter extends ArrayItemAdapter<Object> {

    /**
     * View type codes; they must stay within 0 to getViewTypeCount() - 1, which is why they are 0
     * and 1.
     */
    private static final int TYPE_SCENE = 0;
    private static final int TYPE_VIDEO = 1;

    public DailySceneAdapter(Context context, ArrayList<Object> items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of type codes, or the list could hand one kind's recycled view to
        // the other kind.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only scene beans are told apart; every other item counts as a video and is cast to
        // DailySceneVideosBean in getView.
        return getItem(position) instanceof DailySceneDataBean ? TYPE_SCENE : TYPE_VIDEO;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (getItemViewType(position) == TYPE_SCENE) {
            final DailySceneDataBean scene = (DailySceneDataBean) getItem(position);
            // A recycled view came from a scene row, so it already has the scene layout and only
            // its contents are replaced.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.home_item_scene, parent, false);
            }
            ((WebImageView) convertView.findViewById(R.id.home_scene_cover)).load(scene.getCoverUrl());
            ((TextView) convertView.findViewById(R.id.home_scene_name)).setText(scene.getName());
            ((TextView) convertView.findViewById(R.id.home_scene_time)).setText(
                    context.getString(R.string.home_scene_time, scene.getStartTime(), scene.getEndTime()));
            // A new listener is set on every bind, so a recycled row never opens the scene it
            // showed before.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SearchResultActivity.class);
                    intent.putExtra(SearchResultActivity.EXTRA_KEYWORD, scene.getKeyword());
                    // The scene's name goes along as the search screen's title, next to its
                    // keyword.
                    intent.putExtra(SearchResultActivity.EXTRA_TITLE, scene.getName());
                    context.startActivity(intent);
                }
            });
        } else {
            final DailySceneVideosBean video = (DailySceneVideosBean) getItem(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.home_item_found_video, parent, false);
            }
            ((WebImageView) convertView.findViewById(R.id.home_video_cover)).load(video.getVideoCoverUrl());
            ((TextView) convertView.findViewById(R.id.home_video_title)).setText(video.getVideoTitle());
            ((TextView) convertView.findViewById(R.id.home_video_info)).setText(
                    context.getString(R.string.home_video_info, video.getClassifyName(), video.getVideoDuration(), video.getPlayTimes()));
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes false and request code 0, unlike home timeline rows, which pass true
                    // and request code 6789.
                    BannerJumpHelper.getInstance().startVideo(context, video.getVideoId(), false, 0);
                }
            });
        }
        return convertView;
    }
}
