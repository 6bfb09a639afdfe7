/*
 * Collects per-sample updates for one track and turns them into a Proto.Track message. A builder
 * starts either empty and marked fresh, or from existing flags, last times and info, marked not
 * fresh. Each add call folds one SampleUpdate into the flag bitsets, the latest-time map and the
 * per-sample time lists. build then reads that state, sorting each time list in place as it goes.
 */
package app.ui;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class ChunkBuilder
{
	/**
	 * Used with trackId in add to ask whether the format supports DEDUPLICATE_LIST_TIMES.
	 */
	private final TrackList tracks;
	private String trackId;
	private boolean fresh;
	private BitSet flagValues;
	private BitSet flagSet;
	/**
	 * Latest truncated time per sample index; an entry is only ever raised.
	 */
	private Map<Integer, Long> lastTimes;
	private Map<Integer, List<Long>> timeLists;
	private Proto.Info info;

	final Proto.Track build(int trackIndex)
	{
		Proto.Track.Builder track = Proto.Track.newBuilder();
		track.setIndex(trackIndex);
		track.setFresh(this.fresh);

		if (this.info != null)
		{
			track.setInfo(this.info);
		}

		// Bitsets are serialized whole: bit i holds sample i's flag.
		Proto.Info.Builder info = Proto.Info.newBuilder().setFlagValues(BitSetUtil.toByteString(this.flagValues))
				.setFlagSet(BitSetUtil.toByteString(this.flagSet));

		List<Proto.LastTime> lastTimes = null;
		if (this.lastTimes != null)
		{
			lastTimes = new ArrayList<Proto.LastTime>(this.lastTimes.size());

			for (int key : this.lastTimes.keySet())
			{
				// Entries with a null time are skipped rather than serialized.
				Long time = this.lastTimes.get(key);

				if (time != null)
				{
					lastTimes.add(Proto.LastTime.newBuilder().setKey(key).setTime(time).build());
				}
			}
		}
		if (lastTimes != null)
		{
			info.addAllLastTimes(lastTimes);
		}

		List<Proto.TimeList> result = Collections.emptyList();
		if (this.timeLists != null)
		{
			result = new ArrayList<Proto.TimeList>(this.timeLists.size());

			for (int key : this.timeLists.keySet())
			{
				Proto.TimeList.Builder timeList = Proto.TimeList.newBuilder().setKey(key);
				List<Long> values = this.timeLists.get(key);
				if (values != null)
				{
					// Sorts the builder's own list in place, so stored state is reordered too.
					Collections.sort(values);
					timeList.addValues(values);
				}
				// A key whose list is null still yields a TimeList carrying only its key.
				result.add(timeList.build());
			}
		}
		info.addAllTimeLists(result);

		track.setInfo(info);
		return track.build();
	}

	ChunkBuilder(TrackList tracks, String trackId)
	{
		this.tracks = tracks;
		this.trackId = trackId;
		this.fresh = true;
		this.flagValues = new BitSet();
		this.flagSet = new BitSet();
		this.lastTimes = new ChunkMap<Integer, Long>();
		this.timeLists = new ChunkMap<Integer, List<Long>>();
	}

	/**
	 * The maps and bitsets passed in are stored as given, not copied. Each prevLastTimes entry
	 * seeds a one-element list, e.g. {3: 42} gives timeLists {3: [42]}.
	 */
	ChunkBuilder(TrackList tracks, String trackId, Proto.Info info, BitSet flagValues, BitSet flagSet,
			Map<Integer, Long> lastTimes, Map<Integer, Long> prevLastTimes)
	{
		this.tracks = tracks;
		this.trackId = trackId;
		this.flagValues = flagValues;
		this.flagSet = flagSet;
		this.lastTimes = lastTimes;
		this.timeLists = new ChunkMap<Integer, List<Long>>();

		if (prevLastTimes != null)
		{
			for (Integer key : prevLastTimes.keySet())
			{
				List<Long> list = new ArrayList<>();
				list.add(prevLastTimes.get(key));
				this.timeLists.put(key, list);
			}
		}

		this.fresh = false;
		this.info = info;
	}

	final void add(SampleUpdate update)
	{
		int sampleIndex = update.index();

		if (update.flag != null)
		{
			this.flagSet.set(sampleIndex, update.flag.booleanValue());
		}
		if (update.flagValue != null)
		{
			this.flagValues.set(sampleIndex, update.flagValue.booleanValue());
		}
		if (update.time != null)
		{
			Long lastTime = this.lastTimes.get(sampleIndex);
			// Integer division truncates, e.g. 2999 becomes 2; an equal value leaves the stored
			// entry unchanged.
			long newTime = update.time / 1000;
			if (lastTime == null || newTime > lastTime)
			{
				this.lastTimes.put(sampleIndex, newTime);
			}
		}
		if (update.listTime != null)
		{
			List<Long> timeList = this.timeLists.get(sampleIndex);
			if (timeList == null)
			{
				timeList = new ArrayList<Long>();
				this.timeLists.put(sampleIndex, timeList);
			}
			if (update.isReplace())
			{
				timeList.clear();
			}
			// With the feature on and dedup supported, a sync update also empties the list before
			// adding.
			if (FeatureFlags.isEnabled() && tracks.getFormats().supports(this.trackId, Keys.DEDUPLICATE_LIST_TIMES) && update.isSync())
			{
				timeList.clear();
			}
			// Without dedup support every value is appended, duplicates included. Otherwise, with
			// [5] stored, 5999 truncates to 5 and is not added.
			if (!FeatureFlags.isEnabled() || !tracks.getFormats().supports(trackId, Keys.DEDUPLICATE_LIST_TIMES))
			{
				timeList.add(update.listTime / 1000);
			} 
			else
			{
				// Only keep distinct times when the format supports it
				long listTime = update.listTime / 1000;
				if(!timeList.contains(listTime))
				{
					timeList.add(listTime);
				}
			}
		}
	}

	/**
	 * Returns the live bitset, so later add calls are visible through it.
	 */
	static BitSet getFlagValues(ChunkBuilder builder)
	{
		return builder.flagValues;
	}

}
